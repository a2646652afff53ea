package com.cocos.analytics.b;

/** The upload check, run once after each event is put. */
final class EventUploadCheckTask extends UploadCheckTask {

    EventUploadCheckTask(EventManager manager) {
        super(manager);
    }
}
