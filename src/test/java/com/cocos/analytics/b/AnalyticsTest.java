/*
 * Exercises EventManager, RecordStore and UploadTask together under Robolectric, with a local
 * Collector as the upload target. The tests run the scheduled tasks by hand instead of waiting out
 * their 30 s and 60 s delays.
 */
package com.cocos.analytics.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cocos.analytics.CAAgent;
import com.cocos.analytics.a.Event;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens a store in this test's folder; CAAgent stays initialised only when url is given. */
    private EventManager start(String url) {
        // The store opens only while CAAgent holds a context.
        CAAgent.init(context, url);
        RecordStore.open();
        // With no url the context is cleared again, so isInited is false. Every upload check then
        // returns before flushing, including the one each addEvent schedules.
        CAAgent.init(url == null ? null : context, url);
        return new EventManager();
    }

    @Test
    public void eventsAreBufferedThenStoredAsUserEvents() throws Exception {
        EventManager manager = start(null);
        manager.addEvent(new Event(context, "level_up"));
        // Nothing reaches the store until destroy flushes the buffer.
        assertEquals(0, RecordStore.count());
        manager.destroy();
        JSONArray records = RecordStore.readAll();
        assertEquals(1, records.length());
        assertEquals("userEvent", records.getJSONObject(0).getString("type"));
        // The record's data is the event JSON itself.
        JSONObject event = records.getJSONObject(0).getJSONObject("data");
        assertEquals("level_up", event.getString("event"));
        assertEquals(context.getPackageName(), event.getString("app"));
    }

    @Test
    public void heartbeatRecordsOnlyWhileOn() throws Exception {
        try (Collector collector = new Collector()) {
            // Status 500 keeps the uploads that addEvent triggers from removing the heartbeat
            // record.
            collector.status = 500;
            EventManager manager = start(collector.url());
            // heartbeatOn starts false, so this tick records nothing.
            new HeartbeatTask(manager).run();
            manager.destroy();
            assertEquals(0, RecordStore.count());
            manager.startHeartbeat();
            new HeartbeatTask(manager).run();
            manager.destroy();
            assertEquals("heartbeat", RecordStore.readAll().getJSONObject(0).getJSONObject("data").getString("event"));
            manager.stopHeartbeat();
            // After stopHeartbeat the tick adds nothing, and the single stored record remains.
            new HeartbeatTask(manager).run();
            manager.destroy();
            assertEquals(1, RecordStore.count());
        }
    }

    @Test
    public void uploadRemovesRecordsOnlyWhenTheCollectorTakesThem() throws Exception {
        try (Collector collector = new Collector()) {
            EventManager manager = start(collector.url());
            // Inserted directly so the upload has a record without going through the buffer.
            RecordStore.insert("userEvent", "{\"event\":\"buy\"}".getBytes(StandardCharsets.UTF_8));

            // A null context makes the check return before it submits anything, so upload stays
            // null.
            CAAgent.init(null, collector.url());
            new UploadCheckTask(manager).run();
            assertNull(manager.upload);

            CAAgent.init(context, collector.url());
            collector.status = 500;
            new UploadCheckTask(manager).run();
            // Waits up to 10 s for the UploadTask to finish.
            manager.upload.get(10, TimeUnit.SECONDS);
            // A 500 answer leaves the record in place.
            assertEquals(1, RecordStore.count());

            collector.status = 200;
            // Drops the body of the failed attempt so that poll reads the successful one.
            collector.bodies.clear();
            new UploadCheckTask(manager).run();
            manager.upload.get(10, TimeUnit.SECONDS);
            assertEquals(0, RecordStore.count());
            // The body is the JSON array that readAll returned, with each element holding id, type
            // and data.
            JSONArray sent = new JSONArray(collector.bodies.poll());
            assertEquals("buy", sent.getJSONObject(0).getJSONObject("data").getString("event"));
        }
    }
}
