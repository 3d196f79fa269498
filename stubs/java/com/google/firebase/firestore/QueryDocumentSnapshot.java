// Stand-in for Firebase Firestore's QueryDocumentSnapshot (not served here): a document of a query result.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String path, Map<String, Object> stored) {
        super(path, stored);
    }
}
