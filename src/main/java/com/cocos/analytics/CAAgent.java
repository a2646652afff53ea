package com.cocos.analytics;

import android.content.Context;

/**
 * Holds what the analytics part needs from the game: its Context and the collector's address.
 * Nothing is recorded or sent before init.
 */
public final class CAAgent {

    private static final CAAgent instance = new CAAgent();

    private Context context;
    private String url;

    /** Called once by the game; url is the collector's address, from the game's settings. */
    public static void init(Context context, String url) {
        instance.context = context;
        instance.url = url;
    }

    public static boolean isInited() {
        return instance.context != null;
    }

    public static CAAgent sharedInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }
}
