/*
 * A Runnable the scheduler runs every 30 s; sendHeartbeat checks heartbeatOn and decides whether a
 * heartbeat is queued.
 */
package com.cocos.analytics.b;

/** The heartbeat tick, every 30 s. */
final class HeartbeatTask implements Runnable {

    private final EventManager manager;

    HeartbeatTask(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        EventManager.sendHeartbeat(manager);
    }
}
