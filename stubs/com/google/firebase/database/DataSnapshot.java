// Stand-in for the Firebase Realtime Database client: one node of the local JSON database.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node == null ? JsonNull.INSTANCE : node;
    }

    public boolean exists() {
        return !node.isJsonNull();
    }

    /** An object's members in the file's order, an array's items in index order. */
    public Iterable<DataSnapshot> getChildren() {
        Collection<JsonElement> items = node.isJsonObject() ? node.getAsJsonObject().asMap().values()
                : node.isJsonArray() ? node.getAsJsonArray().asList() : new ArrayList<JsonElement>();
        List<DataSnapshot> children = new ArrayList<>();
        for (JsonElement item : items) children.add(new DataSnapshot(item));
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(node, valueType);
    }
}
