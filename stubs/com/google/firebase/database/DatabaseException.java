// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

/** Thrown for a value that the database cannot store or convert. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
