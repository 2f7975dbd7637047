// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A path in the tree: read through its listeners, written with setValue. */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** pathString may hold several keys separated by '/'. */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** The last key of the path; null at the root. */
    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Replaces this node (null removes it), as the console does. Every listener whose data changed
     * hears of it later on the main thread.
     */
    public void setValue(@Nullable Object value) {
        database.set(path, value);
    }
}
