// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

/** A failed read, as handed to onCancelled. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
