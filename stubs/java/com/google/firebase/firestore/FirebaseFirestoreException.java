// Stand-in for Firebase Firestore's FirebaseFirestoreException (not served here): a failed store operation.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
