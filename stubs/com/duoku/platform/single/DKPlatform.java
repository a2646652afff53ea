// Stand-in for the channel platform SDK, which no registry serves: only the members this project calls.
// It shows no screens and reaches no server. Each call answers at once through its callback, with the
// code set in the public fields below; tests and the example set them beforehand and read back the rest.
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

import org.json.JSONObject;

import java.util.Map;

public class DKPlatform {

    private static final DKPlatform instance = new DKPlatform();

    /** function_code of init: 5001 is success. */
    public int initCode = 5001;
    /** function_code of login and of change account: 7000 and 7007 sign in, 7001 does not. */
    public int loginCode = 7000;
    public String uid = "10001";
    /** function_status_code of pay: unpaid unless a test sets 3010. */
    public int payStatus = 3011;

    public Application application;
    public int initCalls;
    public GamePropsInfo paidItem;
    public boolean statisticResumed;
    public boolean statisticPaused;

    public static DKPlatform getInstance() {
        return instance;
    }

    private static void answer(IDKSDKCallBack callBack, String key, int code, String uid) {
        callBack.onResponse(new JSONObject(Map.of(key, code, "bd_uid", uid)).toString());
    }

    public void invokeBDInitApplication(Application application) {
        this.application = application;
    }

    public void init(Activity activity, boolean flag, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callBack) {
        initCalls++;
        answer(callBack, "function_code", initCode, "");
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callBack) {
        answer(callBack, "function_code", initCode, "");
    }

    /** Answers nothing: the sign-in answer comes from invokeBDLogin. */
    public void invokeBDInit(Activity activity, IDKSDKCallBack callBack) {
    }

    public void invokeBDLogin(Activity activity, IDKSDKCallBack callBack) {
        answer(callBack, "function_code", loginCode, uid);
    }

    public void invokeBDChangeAccount(Activity activity, IDKSDKCallBack callBack) {
        answer(callBack, "function_code", loginCode, uid);
    }

    public void invokePayCenterActivity(Activity activity, GamePropsInfo item, Object mmData, Object gbData,
                                        IDKSDKCallBack callBack) {
        paidItem = item;
        answer(callBack, "function_status_code", payStatus, uid);
    }

    public void bdgameExit(Activity activity, IDKSDKCallBack callBack) {
        answer(callBack, "function_code", 0, uid);
    }

    public void resumeBaiduMobileStatistic(Activity activity) {
        statisticResumed = true;
    }

    public void pauseBaiduMobileStatistic(Activity activity) {
        statisticPaused = true;
    }
}
