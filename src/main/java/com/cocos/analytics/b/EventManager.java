package com.cocos.analytics.b;

import android.content.Context;

import com.cocos.analytics.CAAgent;
import com.cocos.analytics.a.Event;
import com.cocos.analytics.a.HeartbeatEvent;
import com.cocos.analytics.c.AnalyticsLog;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Buffers events and writes them out as records. One scheduled thread runs HeartbeatTask
 * every 30 s, UploadCheckTask every 60 s and each EventUploadCheckTask; a second thread runs the
 * UploadTasks.
 */
public final class EventManager {

    /**
     * Guards events. Puts and the flush both hold it, so no event can be added between writing the
     * buffer out and replacing it.
     */
    private static final Object lock = new Object();
    private ScheduledExecutorService scheduler = null;
    ExecutorService uploadExecutor = null;
    Future upload = null;

    private JSONArray events;
    boolean heartbeatOn = false;

    public EventManager() {

        events = new JSONArray();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(new HeartbeatTask(this), 30, 30, TimeUnit.SECONDS);
        scheduler.scheduleWithFixedDelay(new UploadCheckTask(this), 60, 60, TimeUnit.SECONDS);
        uploadExecutor = Executors.newSingleThreadExecutor();
    }

    // Flushes pending events and starts an upload when stored records exist and no upload is running.
    static void checkAndUploadLog(EventManager manager) {
        AnalyticsLog.debug("checkAndUploadLog");
        if (!CAAgent.isInited()) {
            return;
        }
        if (!RecordStore.isOpen()) {
            RecordStore.open();
        }
        if (!RecordStore.isOpen()) {
            AnalyticsLog.error("checkAndUploadLog, database is not open!");
            return;
        }
        manager.flush();
        // Submits only when there is no earlier task or it has finished, so at most one UploadTask
        // is queued or running.
        if (RecordStore.count() != 0 && (manager.upload == null || manager.upload.isDone())) {
            manager.upload = manager.uploadExecutor.submit(new UploadTask(manager));
        }
    }

    private synchronized void addRecordToDataBase(String recordType, String record) {
        if (!RecordStore.isOpen()) {
            AnalyticsLog.error("addRecordToDataBase, database init failed!");
            return;
        }

        RecordStore.insert(recordType, toUtf8(record));
    }

    private static byte[] toUtf8(String data) {
        byte[] utf8_data = null;
        if (data != null) {
            try {
                utf8_data = data.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // not catch the exception
            }
        }
        return utf8_data;
    }

    // Queues a heartbeat event while heartbeats are enabled.
    static void sendHeartbeat(EventManager manager) {
        // Stays false until startHeartbeat() is called; stopHeartbeat() turns heartbeats off again.
        if (!manager.heartbeatOn) {
            return;
        }
        AnalyticsLog.debug("send heartbeat event");
        Context context = CAAgent.sharedInstance().getContext();
        if (context != null) {
            manager.addEvent(new HeartbeatEvent(context));
        }
    }

    /**
     * Writes every buffered event as a "userEvent" record, then replaces the buffer. An element
     * that fails to read is logged and dropped.
     */
    final void flush() {
        if (events == null) {
            return;
        }

        synchronized (lock) {
            for (int i = 0; i < events.length(); ++i) {
                try {
                    addRecordToDataBase("userEvent", events.get(i).toString());
                } catch (JSONException e) {
                    AnalyticsLog.error(e);
                }
            }
            events = new JSONArray();
        }
    }

    public final void destroy() {
        AnalyticsLog.debug("destroy...");
        flush();
    }

    public final void addEvent(Event event) {
        if (events == null) {
            return;
        }
        synchronized (lock) {
            events.put(event.toJson());
            scheduler.execute(new EventUploadCheckTask(this));
        }
    }

    public final void stopHeartbeat() {
        heartbeatOn = false;
    }

    public final void startHeartbeat() {
        heartbeatOn = true;
    }
}
