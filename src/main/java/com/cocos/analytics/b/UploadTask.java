package com.cocos.analytics.b;

import com.cocos.analytics.CAAgent;
import com.cocos.analytics.c.AnalyticsLog;

import org.json.JSONArray;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the stored records to the collector as one JSON POST and removes them only when it answers
 * 2xx; otherwise they stay for the next check.
 */
final class UploadTask implements Runnable {

    UploadTask(EventManager manager) {
        // EventManager keeps the Future of this task; the upload itself needs only the store and
        // CAAgent.
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            JSONArray records = RecordStore.readAll();
            if (records.length() == 0) {
                return;
            }
            connection = (HttpURLConnection) new URL(CAAgent.sharedInstance().getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(records.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 == 2) {
                RecordStore.deleteUpTo(records.getJSONObject(records.length() - 1).getLong("id"));
            } else {
                AnalyticsLog.error("upload failed, status " + status);
            }
        } catch (Exception e) {
            AnalyticsLog.error(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
