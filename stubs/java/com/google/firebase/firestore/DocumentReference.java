// Stand-in for Firebase Firestore's DocumentReference (not served here): reads, writes and listens to one
// document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;

import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    /**
     * Any path is joined unchecked; Firebase throws IllegalArgumentException when the result does
     * not name a collection.
     */
    public CollectionReference collection(String path) {
        return new CollectionReference(db, this.path + "/" + FirebaseFirestore.norm(path));
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseStandIn.done(new DocumentSnapshot(path, db.data(path)));
    }

    public Task<Void> set(Object data) {
        return write(Mapper.toMap(data), FirebaseFirestore.SET);
    }

    /**
     * options is not read and every call merges; Firebase also honours field-limited merges from
     * SetOptions.mergeFields.
     */
    public Task<Void> set(Object data, SetOptions options) {
        return write(Mapper.toMap(data), FirebaseFirestore.MERGE);
    }

    public Task<Void> update(Map<String, Object> data) {
        return write(Mapper.toMap(data), FirebaseFirestore.UPDATE);
    }

    public Task<Void> delete() {
        return write(null, FirebaseFirestore.DELETE);
    }

    private Task<Void> write(Map<String, Object> data, int mode) {
        if (db.write(path, data, mode)) return FirebaseStandIn.done(null);
        return FirebaseStandIn.failed(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Object[] last = {new Object()};
        return db.listen(() -> {
            Map<String, Object> now = db.data(path);
            if (Objects.equals(now, last[0])) return;
            last[0] = now;
            DocumentSnapshot snapshot = new DocumentSnapshot(path, now);
            FirebaseStandIn.post(() -> listener.onEvent(snapshot, null));
        });
    }
}
