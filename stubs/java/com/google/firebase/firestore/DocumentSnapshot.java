// Stand-in for Firebase Firestore's DocumentSnapshot (not served here): a copy of one document's data.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final String path;
    final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    DocumentSnapshot(String path, Map<String, Object> stored) {
        this.path = path;
        data = stored == null ? null : (Map<String, Object>) Mapper.copy(stored);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * Each call returns this snapshot's one map; Firebase gives a new map per call.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        Object v = data == null ? null : Mapper.lookup(data, field);
        return v == Mapper.MISSING ? null : v;
    }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : Mapper.toBean(data, type);
    }
}
