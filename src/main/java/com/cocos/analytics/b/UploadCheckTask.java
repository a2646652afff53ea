package com.cocos.analytics.b;

/** The upload check, every 60 s. */
class UploadCheckTask implements Runnable {

    private final a_2 manager;

    UploadCheckTask(a_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        a_2.access$3800(manager);
    }
}
