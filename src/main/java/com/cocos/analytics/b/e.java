package com.cocos.analytics.b;

/** The upload check, run once after each event is put. */
final class e extends c {

    e(a_2 manager) {
        super(manager);
    }
}
