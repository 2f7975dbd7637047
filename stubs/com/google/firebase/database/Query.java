// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.List;

/** A location in the tree that listeners can watch. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        database.listen(path, listener, true);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.unlisten(path, listener, false);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        database.unlisten(path, listener, true);
    }
}
