package com.cocos.analytics.a;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/** An event: its name, the app that sent it and when. */
public class Event {

    private final JSONObject json;

    public Event(Context context, String name) {
        json = new JSONObject(Map.of("event", name, "app", context.getPackageName(),
                "time", System.currentTimeMillis()));
    }

    public final JSONObject toJson() {
        return json;
    }
}
