/*
 * Keeps analytics records in a single SQLite table so they survive until an upload succeeds. open
 * must succeed first, because the other methods use the shared handle without checking it; callers
 * test isOpen before they use the store. Every method is synchronized on the class, so inserts,
 * reads and deletes from the scheduler thread and the upload thread never interleave.
 */
package com.cocos.analytics.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.cocos.analytics.CAAgent;
import com.cocos.analytics.c.AnalyticsLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The local record store: one SQLite table in the app's database folder. */
final class RecordStore {

    private static SQLiteDatabase database;

    static synchronized void open() {
        try {
            // If CAAgent has no context, the NullPointerException thrown here is only logged and
            // is not passed on.
            database = CAAgent.sharedInstance().getContext().openOrCreateDatabase("cocos_analytics.db", Context.MODE_PRIVATE, null);
            // AUTOINCREMENT ids only grow, so ordering by id gives insertion order and deleteUpTo
            // can take the last id that was read.
            database.execSQL("CREATE TABLE IF NOT EXISTS record (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, data BLOB)");
        } catch (RuntimeException e) {
            AnalyticsLog.error(e);
        }
    }

    static synchronized boolean isOpen() {
        return database != null && database.isOpen();
    }

    static synchronized long count() {
        return DatabaseUtils.queryNumEntries(database, "record");
    }

    static synchronized void insert(String type, byte[] data) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("data", data);
        database.insert("record", null, values);
    }

    /** Reads every stored record, oldest first, as {id, type, data}. */
    static synchronized JSONArray readAll() throws JSONException {
        JSONArray records = new JSONArray();
        try (Cursor cursor = database.query("record", new String[]{"id", "type", "data"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // A blob that does not hold a JSON object makes readAll throw JSONException.
                records.put(new JSONObject()
                        .put("id", cursor.getLong(0))
                        .put("type", cursor.getString(1))
                        .put("data", new JSONObject(new String(cursor.getBlob(2), StandardCharsets.UTF_8))));
            }
        }
        return records;
    }

    /** Removes the records up to and including id. */
    static synchronized void deleteUpTo(long id) {
        // Worked example: readAll sees ids 1 to 3, an insert then adds 4, and deleteUpTo(3) keeps
        // 4 for the next upload.
        database.delete("record", "id <= ?", new String[]{String.valueOf(id)});
    }
}
