package com.cocos.analytics.b;

/** The upload check, every 60 s. */
class c implements Runnable {

    private final a_2 a;

    c(a_2 manager) {
        a = manager;
    }

    @Override
    public void run() {
        a_2.access$3800(a);
    }
}
