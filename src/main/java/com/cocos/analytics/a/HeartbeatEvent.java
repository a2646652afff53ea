/*
 * An Event whose name is always "heartbeat", queued by sendHeartbeat.
 */
package com.cocos.analytics.a;

import android.content.Context;

/** The heartbeat event. */
public class HeartbeatEvent extends Event {

    public HeartbeatEvent(Context context) {
        super(context, "heartbeat");
    }
}
