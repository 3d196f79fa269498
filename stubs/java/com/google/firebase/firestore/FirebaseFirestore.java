// Stand-in for Firebase Firestore (not served here): an in-process document store shared by the whole
// app. Writes change the store at once; task completions and snapshot events are posted to the main looper.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    static final int SET = 0, MERGE = 1, UPDATE = 2, DELETE = 3;
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    // Document path -> data. Stored maps are never changed in place: every write puts a new map.
    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, norm(path));
    }

    /**
     * Not a Firebase method: empties the store and drops every listener without notifying it.
     */
    public synchronized void reset() {
        docs.clear();
        listeners.clear();
    }

    /**
     * Runs of slashes are collapsed here; Firebase throws IllegalArgumentException on "//" in a
     * path.
     */
    static String norm(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    synchronized Map<String, Object> data(String path) {
        return docs.get(path);
    }

    /** Applies a write; false when an update finds no document. Listeners re-check their results. */
    synchronized boolean write(String path, Map<String, Object> data, int mode) {
        Map<String, Object> old = docs.get(path);
        if (mode == UPDATE && old == null) return false;
        if (mode == DELETE) docs.remove(path);
        else docs.put(path, mode == SET || old == null ? data : mode == MERGE ? Mapper.merge(old, data) : Mapper.update(old, data));
        for (Runnable l : new ArrayList<>(listeners)) l.run();
        return true;
    }

    synchronized List<QueryDocumentSnapshot> run(Query q) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = q.path + "/";
        for (Map.Entry<String, Map<String, Object>> e : docs.tailMap(prefix).entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(prefix)) break;
            if (key.indexOf('/', prefix.length()) < 0 && q.matches(e.getValue()))
                out.add(new QueryDocumentSnapshot(key, e.getValue()));
        }
        out.sort(q::compare);
        return out;
    }

    synchronized ListenerRegistration listen(Runnable check) {
        listeners.add(check);
        check.run();
        return () -> {
            synchronized (this) {
                listeners.remove(check);
            }
        };
    }
}
