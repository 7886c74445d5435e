// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): Repo, which reads values through the database's REST form (GET <url>/<path>.json).
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Repo {
    private final RepoInfo info;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "firebase-repo");
        thread.setDaemon(true);
        return thread;
    });

    public Repo(RepoInfo info) {
        this.info = info;
    }

    // Runs the task on the repo's own thread.
    public void scheduleNow(Runnable task) {
        worker.execute(task);
    }

    // On the repo's thread: reads the value at the registration's path; the value or the failure reaches it on the main thread.
    public void addEventCallback(EventRegistration registration) {
        Path path = registration.getQuerySpec().path;
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Unlike the Firebase client, which keeps a live connection and calls a value listener
            // again on every change, this stub reads the value once with a single REST GET, so the
            // listener fires at most once.
            HttpURLConnection connection = (HttpURLConnection) new URL(info.url + path + ".json").openConnection();
            try {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + status + " from " + connection.getURL());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                Object value = toValue(new JSONTokener(body.toString("UTF-8")).nextValue());
                String text = path.toString();
                DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : text.substring(text.lastIndexOf('/') + 1), value);
                main.post(() -> registration.fireEvent(snapshot));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, including no network, becomes onCancelled here, whereas the real client
            // does not cancel a listener for lack of network.
            DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            main.post(() -> registration.fireCancelEvent(error));
        }
    }

    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Numbers keep the type JSONTokener gives, which can be Integer, while Firebase's getValue
        // gives Long or Double.
        return json == JSONObject.NULL ? null : json;
    }
}
