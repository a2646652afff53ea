/*
 * A Runnable that runs checkAndUploadLog every 60 s here, and once per addEvent through its
 * subclass.
 */
package com.cocos.analytics.b;

/** The upload check, every 60 s. */
class UploadCheckTask implements Runnable {

    private final EventManager manager;

    UploadCheckTask(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        EventManager.checkAndUploadLog(manager);
    }
}
