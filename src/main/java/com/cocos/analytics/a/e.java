package com.cocos.analytics.a;

import android.content.Context;

/** The heartbeat event. */
public class e extends c {

    public e(Context context) {
        super(context, "heartbeat");
    }
}
