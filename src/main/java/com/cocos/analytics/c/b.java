package com.cocos.analytics.c;

import android.util.Log;

/** The analytics log. */
public final class b {

    private static final String a = "CAAgent";

    public static void a(Throwable e) {
        Log.e(a, e.toString(), e);
    }

    public static void b(String msg) {
        Log.e(a, msg);
    }

    public static void c(String msg) {
        Log.d(a, msg);
    }
}
