package com.cocos.analytics.a;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/** An event: its name, the app that sent it and when. */
public class c {

    private final JSONObject a;

    public c(Context context, String name) {
        a = new JSONObject(Map.of("event", name, "app", context.getPackageName(),
                "time", System.currentTimeMillis()));
    }

    public final JSONObject b() {
        return a;
    }
}
