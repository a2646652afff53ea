package com.cocos.analytics.b;

/** The upload check, run once after each event is put. */
final class EventUploadCheckTask extends UploadCheckTask {

    EventUploadCheckTask(a_2 manager) {
        super(manager);
    }
}
