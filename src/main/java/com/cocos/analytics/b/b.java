package com.cocos.analytics.b;

/** The heartbeat tick, every 30 s. */
final class b implements Runnable {

    private final a_2 a;

    b(a_2 manager) {
        a = manager;
    }

    @Override
    public void run() {
        a_2.access$3900(a);
    }
}
