package com.cocos.analytics;

import android.content.Context;

/**
 * Holds what the analytics part needs from the game: its Context and the collector's address.
 * Nothing is recorded or sent before init.
 */
public final class CAAgent {

    private static final CAAgent a = new CAAgent();

    private Context b;
    private String c;

    /** Called once by the game; url is the collector's address, from the game's settings. */
    public static void init(Context context, String url) {
        a.b = context;
        a.c = url;
    }

    public static boolean isInited() {
        return a.b != null;
    }

    public static CAAgent sharedInstance() {
        return a;
    }

    public Context getContext() {
        return b;
    }

    public String getUrl() {
        return c;
    }
}
