// Stand-in for the Firebase Realtime Database client: a path in the local JSON database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the file now and answers once on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Runnable answer;
        // Unlike the real client, which fetches from a Firebase server, this stub reads a local
        // JSON file at call time.
        try (Reader reader = new FileReader(System.getProperty("firebase.database", "stubs/database.json"))) {
            JsonElement node = JsonParser.parseReader(reader);
            for (String key : path.split("/")) {
                if (!key.isEmpty()) node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                if (node == null) break;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            answer = () -> listener.onDataChange(snapshot);
        } catch (IOException | JsonParseException e) {
            answer = () -> listener.onCancelled(new DatabaseError());
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
