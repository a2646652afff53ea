/*
 * Thin wrappers over android.util.Log under the tag "CAAgent"; the Throwable form logs the
 * exception's toString and its stack trace.
 */
package com.cocos.analytics.c;

import android.util.Log;

/** The analytics log. */
public final class AnalyticsLog {

    private static final String TAG = "CAAgent";

    public static void error(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
