/*
 * Drives FYSDK.invoke and FYSDK.lifecycle against DKPlatform and checks the ResultBase that each
 * key yields. DKPlatform is a process-wide singleton that answers with the codes held in its
 * public fields. Each test therefore sets those fields first and restores any default it changed.
 * Results arrive through a Callback that appends to results; call returns the last one, or null
 * when no callback came.
 */
package com.jalveren.gamesdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.item.DKCMMdoData;
import com.duoku.platform.single.item.GamePropsInfo;
import com.jalveren.gamesdk.constants.ParamKey;
import com.jalveren.gamesdk.model.CommConfig;
import com.jalveren.gamesdk.model.ResultBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FYSDKTest {

    /**
     * A real activity set up by Robolectric, passed to every invoke.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DKPlatform platform = DKPlatform.getInstance();
    private final List<ResultBase> results = new ArrayList<>();

    private ResultBase call(String key, String argData) {
        // Cleared first so that the return value belongs to this call alone.
        results.clear();
        FYSDK.invoke(activity, key, argData, results::add);
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }

    private static String order(String orderNo) {
        // The item name goes as Base64 of its UTF-8 bytes with no line breaks; the pay test
        // expects the platform to receive the decoded text.
        String name = Base64.encodeToString("钻石".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // Relaxed JSON with unquoted keys and single-quoted strings; orderNo is left out when the
        // argument is null.
        return "{userId:'u1',itemType:1,itemPrice:6,notifyUrl:'http://notify',point:'p60',itemName:'" + name + "'"
                + (orderNo == null ? "" : ",orderNo:'" + orderNo + "'") + "}";
    }

    @Test
    public void appStartHandsTheManifestApplicationToThePlatform() {
        // The running Application must be the SDK's application subclass, and DKPlatform must have
        // recorded that same object through invokeBDInitApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.selletia.sdk.impl.BaiDuSingleApplication);
        assertSame(RuntimeEnvironment.getApplication(), platform.application);
    }

    @Test
    public void sdkInitFailsOnOtherCodesAndAnswersAtOnceAfterSuccess() {
        // Clears the shared init flag so that an earlier success cannot answer the first sdkInit.
        CommConfig.getInstance().setInit("");
        // Any function code other than 5001 is expected to fail with code 1.
        platform.initCode = 5002;
        assertEquals(1, call(ParamKey.SDK_INIT, "").getCode());

        platform.initCode = 5001;
        assertEquals(0, call(ParamKey.SDK_INIT, "").getCode());
        // After success, a second sdkInit must answer "succ" without calling the platform's init
        // again, so the call count stays the same.
        int initCalls = platform.initCalls;
        ResultBase again = call(ParamKey.SDK_INIT, "");
        assertEquals("succ", again.getData());
        assertEquals(0, again.getCode());
        assertEquals(initCalls, platform.initCalls);
    }

    private void assertSignsIn(String key) throws Exception {
        // 7000 and 7007 both count as signed in, and each pass uses its own uid so that a stale
        // answer would show.
        for (int code : new int[]{7000, 7007}) {
            platform.loginCode = code;
            platform.uid = "uid" + code;
            ResultBase result = call(key, "");
            assertEquals(0, result.getCode());
            // The user data is a JSONObject whose nickname and userID both carry the platform uid.
            JSONObject user = (JSONObject) result.getData();
            assertEquals("thirdLogin", user.getString("loginTypeTag"));
            assertEquals("uid" + code, user.getString("nickname"));
            assertEquals("uid" + code, user.getString("userID"));
        }
        // 7001 must fail, and loginCode is then set back to its default for later tests.
        platform.loginCode = 7001;
        assertEquals(1, call(key, "").getCode());
        platform.loginCode = 7000;
    }

    @Test
    public void gameLoginSucceedsOn7000And7007AndFailsOtherwise() throws Exception {
        assertSignsIn(ParamKey.GAME_LOGIN);
    }

    @Test
    public void thirdLogoutSignsInThroughChangeAccount() throws Exception {
        // thirdLogout is expected to sign in again and give the same answers as gameLogin.
        assertSignsIn(ParamKey.THIRD_LOGOUT);
    }

    @Test
    public void shiharauSendsTheOrderAndReportsThePayStatus() {
        // 3011 is the unpaid status, and the item handed to the platform is checked anyway.
        platform.payStatus = 3011;
        ResultBase unpaid = call(ParamKey.PAY, order("A1234567890123"));
        assertEquals(1, unpaid.getCode());
        assertEquals("pay fail", unpaid.getData());
        GamePropsInfo item = platform.paidItem;
        // Worked example: itemPrice 6 is expected as "6.0", the Base64 name decoded, and the
        // 14-character orderNo "A1234567890123" cut to its last 11 characters, "34567890123".
        assertEquals("p60", item.itemId);
        assertEquals("6.0", item.price);
        assertEquals("钻石", item.name);
        assertEquals("34567890123", item.orderNo);
        // thirdPay must carry a fixed value, and the card-game flag must be set.
        assertEquals("qpfangshua", item.thirdPay);
        assertTrue(DKCMMdoData.cardgameFlag);

        // 3010 means paid and yields code 0.
        platform.payStatus = 3010;
        ResultBase paid = call(ParamKey.PAY, order("A1234567890123"));
        assertEquals(0, paid.getCode());
        assertEquals("pay success", paid.getData());

        // Without orderNo no callback fires at all, so call returns null.
        assertEquals(null, call(ParamKey.PAY, order(null)));
        platform.payStatus = 3011;
    }

    @Test
    public void exitEndsTheProcessWithStatusZero() {
        int[] status = {-1};
        // The security manager records the exit status and turns System.exit into a
        // SecurityException; checkPermission allows everything else, so the test can remove the
        // manager afterwards.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            // FYSDK.call catches the exception that the reflective call wraps, so control comes
            // back here.
            call("exit", "");
        } finally {
            // Removed in finally so that later tests run without it.
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
        // exit reports no result before it ends the process.
        assertTrue(results.isEmpty());
    }

    @Test
    public void lifecycleKeysReachThePlatformStatistics() {
        // The flags are reset because the DKPlatform instance outlives each test.
        platform.statisticResumed = false;
        platform.statisticPaused = false;
        // Lifecycle keys use the two-argument form, which reaches the implementation's onResume
        // and onPause.
        FYSDK.lifecycle(activity, ParamKey.KEY_ONRESUME, "");
        assertTrue(platform.statisticResumed);
        FYSDK.lifecycle(activity, ParamKey.KEY_ONPAUSE, "");
        assertTrue(platform.statisticPaused);
    }
}
