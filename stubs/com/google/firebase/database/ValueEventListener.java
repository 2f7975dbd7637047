// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Called with the whole node once it has been read, and again on every change to it. */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
