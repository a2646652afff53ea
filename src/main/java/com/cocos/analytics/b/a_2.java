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
 * Buffers events in d and writes them out as records. One scheduled thread runs HeartbeatTask
 * every 30 s, UploadCheckTask every 60 s and each EventUploadCheckTask; a second thread runs the
 * UploadTasks.
 */
public final class a_2 {

    /**
     * Guards d. Puts and the flush both hold it, so no event can be added between writing the
     * buffer out and replacing it.
     */
    private static final Object e = new Object();
    private ScheduledExecutorService a = null;
    ExecutorService b_3 = null;
    Future c = null;

    private JSONArray d;
    boolean f_3 = false;

    public a_2() {

        d = new JSONArray();
        a = Executors.newSingleThreadScheduledExecutor();
        a.scheduleWithFixedDelay(new HeartbeatTask(this), 30, 30, TimeUnit.SECONDS);
        a.scheduleWithFixedDelay(new UploadCheckTask(this), 60, 60, TimeUnit.SECONDS);
        b_3 = Executors.newSingleThreadExecutor();
    }

    // Flushes pending events and starts an upload when stored records exist and no upload is running.
    static void access$3800(a_2 manager) {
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
        manager.d();
        // Submits only when there is no earlier task or it has finished, so at most one UploadTask is
        // queued or running.
        if (RecordStore.count() != 0 && (manager.c == null || manager.c.isDone())) {
            manager.c = manager.b_3.submit(new UploadTask(manager));
        }
    }

    private synchronized void a(String recordType, String record) {
        if (!RecordStore.isOpen()) {
            AnalyticsLog.error("addRecordToDataBase, database init failed!");
            return;
        }

        RecordStore.insert(recordType, a(record));
    }

    private static byte[] a(String data) {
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
    static void access$3900(a_2 manager) {
        // Stays false until c() is called; b() turns heartbeats off again.
        if (!manager.f_3) {
            return;
        }
        AnalyticsLog.debug("send heartbeat event");
        Context context = CAAgent.sharedInstance().getContext();
        if (context != null) {
            manager.a(new HeartbeatEvent(context));
        }
    }

    /**
     * Writes every buffered event as a "userEvent" record, then replaces the buffer. An element
     * that fails to read is logged and dropped.
     */
    final void d() {
        if (d == null) {
            return;
        }

        synchronized (e) {
            for (int i = 0; i < d.length(); ++i) {
                try {
                    a("userEvent", d.get(i).toString());
                } catch (JSONException e) {
                    AnalyticsLog.error(e);
                }
            }
            d = new JSONArray();
        }
    }

    public final void a() {
        AnalyticsLog.debug("destroy...");
        d();
    }

    public final void a(Event event) {
        if (d == null) {
            return;
        }
        synchronized (e) {
            d.put(event.toJson());
            a.execute(new EventUploadCheckTask(this));
        }
    }

    public final void b() {
        f_3 = false;
    }

    public final void c() {
        f_3 = true;
    }
}
