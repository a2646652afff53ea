package com.cocos.analytics.b;

/** The heartbeat tick, every 30 s. */
final class HeartbeatTask implements Runnable {

    private final a_2 manager;

    HeartbeatTask(a_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        a_2.access$3900(manager);
    }
}
