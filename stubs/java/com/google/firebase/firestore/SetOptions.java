// Stand-in for Firebase Firestore's SetOptions (not served here): set() merging into the stored document (the only option).
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();
    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
