/*
 * Maps the bridge's JalverenSDK calls onto the DKPlatform single-player SDK: init, login, account
 * switching, payment, exit, and pausing or resuming statistics. Each call hands DKPlatform an
 * IDKSDKCallBack. Its onResponse parses the JSON string it receives, reads a numeric code, and
 * reports a ResultBase to the caller's FYSDK.Callback, with 0 for success and 1 for failure. Init
 * state is shared through CommConfig: a successful init stores "succ", and later sdkInit calls
 * answer at once. A parse error is only printed, and the caller's callback then never fires for
 * that response.
 */
package com.selletia.sdk.impl;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMMdoData;
import com.duoku.platform.single.item.GamePropsInfo;
import com.jalveren.gamesdk.bridge.FYSDK;
import com.jalveren.gamesdk.bridge.JalverenSDK;
import com.jalveren.gamesdk.constants.NotProguard;
import com.jalveren.gamesdk.model.CommConfig;
import com.jalveren.gamesdk.model.ResultBase;

import org.json.JSONException;
import org.json.JSONObject;

public class JalverenSDKImpl extends JalverenSDK implements NotProguard {

    private static final String TAG = "Baidudanjiqudao----->";

    @Override
    public void sdkInit(final Activity context, String argData, final FYSDK.Callback callback) {
        // The local listener is named callBack and the caller's parameter is named callback, so
        // the two differ only in case. This listener receives DKPlatform's answer, and it reports
        // to the caller through callback.
        IDKSDKCallBack callBack = new IDKSDKCallBack() {

            @Override
            public void onResponse(String paramString) {
                Log.e(TAG, "initBaiDuDanJiSDK finish, " + paramString);
                try {
                    JSONObject jobj = new JSONObject(paramString);
                    int mFunctionCode = jobj.getInt("function_code");
                    // Code 5001 is the only success case. The ads init it starts only logs its
                    // response. The "succ" flag is set and code 0 is reported without waiting for
                    // that second response.
                    if (mFunctionCode == 5001) {
                        // Baidu init success, then init Baidu Ads
                        DKPlatform.getInstance().bdgameInit(context,
                                new IDKSDKCallBack() {
                                    @Override
                                    public void onResponse(String paramString) {
                                        Log.e(TAG, "initBaiDuAds finish, " + paramString);
                                    }
                                });
                        CommConfig.getInstance().setInit("succ") ;
                        callback.onResult(new ResultBase(0,"百度单机SDK INIT 成功"));
                    } else {
                        // Any other function_code reports code 1, and the init flag is left
                        // unchanged, so the next sdkInit call tries DKPlatform.init again.
                        Log.e(TAG, "### 百度单机SDK INIT 失败， 错误码 : " + mFunctionCode);
                        callback.onResult(new ResultBase(1,"百度单机SDK INIT 失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // When an earlier init stored "succ", this path reports code 0 with the message "succ" and
        // skips DKPlatform.init, so the platform is initialised only once per stored flag.
        if(CommConfig.getInstance().getInit().equals("succ")){
            callback.onResult(new ResultBase(0, "succ"));
        }else{
            // The result arrives asynchronously through the listener above, not as a return value.
            DKPlatform.getInstance().init(context, false,
                    DKPlatformSettings.SdkMode.SDK_PAY, callBack);
        }
    }

    @Override
    public void gameLogin(final Activity activity, String argData, final FYSDK.Callback callBack) {
        // Codes 7000 and 7007 both report success, with bd_uid as nickname and userID. 7001 and
        // any other code report failure. A response without bd_uid throws and sends nothing.
        final IDKSDKCallBack loginlistener = new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                try {
                    JSONObject obj = new JSONObject(paramString);
                    int mFunctionCode = obj.getInt("function_code");
                    String uid = obj.getString("bd_uid");
                    Log.e(TAG, " 登录返回码 " + mFunctionCode);
                    Log.e(TAG, " 登录唯一标识" + uid);
                    switch (mFunctionCode) {
                        case 7000:
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("loginTypeTag", "thirdLogin");
                                jsonObject.put("nickname", uid);
                                jsonObject.put("userID", uid);
                                callBack.onResult(new ResultBase(0, jsonObject));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Case 7001 shares the default branch, so it fails like any unknown code.
                        // Case 7007 still matches even though it comes after default, because a
                        // switch picks its label by value, not by position.
                        case 7001:
                        default:
                            callBack.onResult(new ResultBase(1, "login fail"));
                            break;
                        case 7007:
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("loginTypeTag", "thirdLogin");
                                jsonObject.put("nickname", uid);
                                jsonObject.put("userID", uid);
                                callBack.onResult(new ResultBase(0, jsonObject));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Both calls share one listener, so a response from either call is parsed by the same code
        // above.
        DKPlatform.getInstance().invokeBDInit(activity, loginlistener);
        DKPlatform.getInstance().invokeBDLogin(activity, loginlistener);
    }

    public void invokeBDChangeAccount(Activity context,final IDKSDKCallBack callBack) {

    }

    @Override
    public void accountLogout(Activity activity, String argData, FYSDK.Callback callBack) {//登录退出

    }

    @Override
    public void shiharau(Activity activity, String argData, FYSDK.Callback callBack) {
        try {
            com.alibaba.fastjson.JSONObject buyItem = JSON.parseObject(argData);
            Log.e("", "#### buyItem = " + buyItem.toJSONString());
            String userId = buyItem.getString("userId");
            int itemType = buyItem.getInteger("itemType");
            float itemPrice = buyItem.getFloat("itemPrice");
            String orderNo = buyItem.getString("orderNo");
            String notifyUrl = buyItem.getString("notifyUrl");
            String point = buyItem.getString("point");
            String itemName = buyItem.getString("itemName");
            // The decoded bytes are read as UTF-8. For example, "R2Vt" becomes "Gem".
            itemName = new String(Base64.decodeFast(itemName), "UTF-8");

            // Only the last 11 characters are kept. For example, "A1234567890123" (14 characters)
            // gives substring(3) = "34567890123". Order numbers of 11 characters or fewer pass
            // unchanged.
            if (orderNo.length() > 11) {
                orderNo = orderNo.substring(orderNo.length() - 11);
            }

            Log.e("", "#### truncatedOrderNo = " + orderNo);
            // The price is passed as text from a float, so an itemPrice of 6 becomes "6.0".
            final GamePropsInfo gameproperties = new GamePropsInfo(
                    point, // 游戏道具ID
                    String.valueOf(itemPrice), // 游戏道具价格
                    itemName,// 游戏道具名字
                    orderNo); //游戏订单号
            gameproperties.setThirdPay("qpfangshua");
            DKCMMdoData.setCardgameFlag(true);
            IDKSDKCallBack rechargeCallback = new IDKSDKCallBack() {
                @Override
                public void onResponse(String paramString) {
                    try {
                        JSONObject jobj = new JSONObject(paramString);
                        int mStatusCode = jobj
                                .getInt("function_status_code");
                        // Status 3010 is the only success. Every other function_status_code
                        // reports code 1 along with the logged code.
                        if (mStatusCode == 3010) {
                            // recharge succeeded

                            callBack.onResult(new ResultBase(0, "pay success"));

                        }else{
                            Log.e("", "购买道具失败, 错误码 ：" + mStatusCode);
                            callBack.onResult(new ResultBase(1, "pay fail"));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            };
            // The payment result comes back asynchronously through rechargeCallback.
            DKPlatform.getInstance().invokePayCenterActivity(activity, gameproperties, null, null, rechargeCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exit(Activity activity, String argData, FYSDK.Callback callBack) {
        // The caller's callBack is never invoked. Whatever the response contains, it is logged and
        // the process then ends with System.exit(0).
        DKPlatform.getInstance().bdgameExit(activity, new IDKSDKCallBack() {

            @Override
            public void onResponse(String paramString) {
                Log.e(TAG, "BaiDuDanJiSDKExit finish, " + paramString);
                System.exit(0);
            }
        });
    }

    @Override
    public void thirdLogout(Activity activity, String argData, FYSDK.Callback callBack) {
        // This listener parses responses exactly as gameLogin's does: codes 7000 and 7007 report
        // the new bd_uid as nickname and userID with code 0, and every other code reports "login
        // fail" with code 1.
        final IDKSDKCallBack loginlistener = new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                try {
                    JSONObject obj = new JSONObject(paramString);
                    int mFunctionCode = obj.getInt("function_code");
                    String uid = obj.getString("bd_uid");
                    Log.e(TAG, " 切换登录返回码 " + mFunctionCode);
                    Log.e(TAG, " 切换登录唯一标识" + uid);
                    switch (mFunctionCode) {
                        case 7000:
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("loginTypeTag", "thirdLogin");
                                jsonObject.put("nickname", uid);
                                jsonObject.put("userID", uid);
                                callBack.onResult(new ResultBase(0, jsonObject));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 7001:
                        default:
                            callBack.onResult(new ResultBase(1, "login fail"));
                            break;
                        case 7007:
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("loginTypeTag", "thirdLogin");
                                jsonObject.put("nickname", uid);
                                jsonObject.put("userID", uid);
                                callBack.onResult(new ResultBase(0, jsonObject));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Starts DKPlatform's account switch, and the switched account's result goes to the
        // listener above.
        DKPlatform.getInstance().invokeBDChangeAccount(activity, loginlistener);
    }

    @Override
    public void onResume(Activity activity, String argData) {
        // The platform statistics resume before the base class's onResume runs.
        DKPlatform.getInstance().resumeBaiduMobileStatistic(activity);
        super.onResume(activity, argData);
    }

    @Override
    public void onPause(Activity activity, String argData) {
        // The platform statistics pause before the base class's onPause runs.
        DKPlatform.getInstance().pauseBaiduMobileStatistic(activity);
        super.onPause(activity, argData);
    }
}
