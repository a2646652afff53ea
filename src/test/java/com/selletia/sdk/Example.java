/*
 * Runs the game's side end to end: the four FYSDK.invoke keys in array order, printing each result
 * as the callback delivers it, then both lifecycle keys, then one analytics event sent to a local
 * Collector. It asserts nothing; the printed lines are the outcome.
 */
package com.selletia.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;

import com.cocos.analytics.CAAgent;
import com.cocos.analytics.a.Event;
import com.cocos.analytics.b.Collector;
import com.cocos.analytics.b.EventManager;
import com.duoku.platform.single.DKPlatform;
import com.jalveren.gamesdk.bridge.FYSDK;
import com.jalveren.gamesdk.constants.ParamKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Does the game's part, and no more: mvn test -Dtest=Example. Not part of the normal test run. The
 * platform SDK is the stand-in in stubs/, the collector the local one in Collector.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("application: " + app.getClass().getName());

        // itemName is the Base64 of the name's UTF-8 bytes, the same form the pay test sends.
        String itemName = Base64.encodeToString("钻石".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String order = "{\"userId\":\"10001\",\"itemType\":1,\"itemPrice\":6,\"orderNo\":\"A1234567890123\","
                + "\"notifyUrl\":\"https://example.com/notify\",\"point\":\"p60\",\"itemName\":\"" + itemName + "\"}";
        // Each pair holds a key and its argData.
        String[][] calls = {{ParamKey.SDK_INIT, ""}, {ParamKey.GAME_LOGIN, ""}, {ParamKey.PAY, order},
                {ParamKey.THIRD_LOGOUT, ""}};
        for (String[] call : calls) {
            System.out.println(call[0] + " " + call[1]);
            FYSDK.invoke(activity, call[0], call[1],
                    result -> System.out.println("  -> code " + result.getCode() + ", data " + result.getData()));
        }
        FYSDK.lifecycle(activity, ParamKey.KEY_ONRESUME, "");
        FYSDK.lifecycle(activity, ParamKey.KEY_ONPAUSE, "");
        System.out.println("onResume, onPause reached the platform: " + DKPlatform.getInstance().statisticResumed
                + ", " + DKPlatform.getInstance().statisticPaused);

        try (Collector collector = new Collector()) {
            // The agent needs both the Application context and the collector url before the
            // manager's checks do anything.
            CAAgent.init(app, collector.url());
            // addEvent buffers the event and schedules an immediate check, which opens the store,
            // flushes the event and submits the upload.
            new EventManager().addEvent(new Event(app, "level_up"));
            // Blocks up to 10 s for the posted body and prints null if none arrives.
            System.out.println("collector received: " + collector.bodies.poll(10, TimeUnit.SECONDS));
        }
    }
}
