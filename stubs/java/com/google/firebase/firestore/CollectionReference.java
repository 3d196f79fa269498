// Stand-in for Firebase Firestore's CollectionReference (not served here): a collection path of the store.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseStandIn;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, new ArrayList<>(), new ArrayList<>());
    }

    public DocumentReference document() {
        return document(FirebaseStandIn.randomId(20));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path + "/" + FirebaseFirestore.norm(id));
    }
}
