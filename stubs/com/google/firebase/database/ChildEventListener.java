// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Called for each child of a node as it is added, changed or removed, in key order. */
public interface ChildEventListener {
    void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildRemoved(@NonNull DataSnapshot snapshot);

    void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onCancelled(@NonNull DatabaseError error);
}
