// Stand-in for Firebase Firestore's ListenerRegistration (not served here): removes the snapshot listener
// it was returned for.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
