// Stand-in for Firebase Firestore's Query (not served here): filters and orders the documents of one
// collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction {ASCENDING, DESCENDING}

    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters; // {field, ">" or "=", stored value}
    private final List<Object[]> orders;  // {field, Direction}

    Query(FirebaseFirestore db, String path, List<Object[]> filters, List<Object[]> orders) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(filters, new Object[]{field, "=", Mapper.toStore(value)}, orders);
    }

    /**
     * Firebase also sorts by this field first and throws if the first orderBy names another field;
     * this stub does neither.
     */
    public Query whereGreaterThan(String field, Object value) {
        return with(filters, new Object[]{field, ">", Mapper.toStore(value)}, orders);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return with(orders, new Object[]{field, direction}, filters);
    }

    private Query with(List<Object[]> list, Object[] item, List<Object[]> other) {
        List<Object[]> copy = new ArrayList<>(list);
        copy.add(item);
        return list == filters ? new Query(db, path, copy, other) : new Query(db, path, other, copy);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseStandIn.done(snapshot(new LinkedHashMap<>()));
    }

    /**
     * Returns nothing, so the listener cannot be removed, unlike Firebase, which returns a
     * ListenerRegistration.
     */
    public void addSnapshotListener(EventListener<QuerySnapshot> listener) {
        List<Map<String, QueryDocumentSnapshot>> last = new ArrayList<>();
        db.listen(() -> {
            Map<String, QueryDocumentSnapshot> before = last.isEmpty() ? new LinkedHashMap<>() : last.get(0);
            QuerySnapshot snapshot = snapshot(before);
            Map<String, QueryDocumentSnapshot> now = new LinkedHashMap<>();
            for (QueryDocumentSnapshot d : snapshot) now.put(d.getId(), d);
            if (!last.isEmpty() && snapshot.getDocumentChanges().isEmpty()
                    && new ArrayList<>(now.keySet()).equals(new ArrayList<>(before.keySet()))) return;
            last.clear();
            last.add(now);
            FirebaseStandIn.post(() -> listener.onEvent(snapshot, null));
        });
    }

    /** The current result, with its changes against the documents of an earlier result. */
    private QuerySnapshot snapshot(Map<String, QueryDocumentSnapshot> before) {
        List<QueryDocumentSnapshot> docs = db.run(this);
        List<DocumentChange> changes = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            QueryDocumentSnapshot old = before.get(d.getId());
            ids.add(d.getId());
            if (old == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
            else if (!old.data.equals(d.data)) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
        }
        for (QueryDocumentSnapshot old : before.values())
            if (!ids.contains(old.getId())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old));
        return new QuerySnapshot(docs, changes);
    }

    boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            Object v = Mapper.lookup(data, (String) f[0]);
            if (v == Mapper.MISSING) return false;
            if (f[1].equals("=") ? !equal(v, f[2]) : rank(v) != rank(f[2]) || cmp(v, f[2]) <= 0) return false;
        }
        for (Object[] o : orders) if (Mapper.lookup(data, (String) o[0]) == Mapper.MISSING) return false;
        return true;
    }

    int compare(DocumentSnapshot a, DocumentSnapshot b) {
        for (Object[] o : orders) {
            int c = cmp(a.get((String) o[0]), b.get((String) o[0]));
            if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
        }
        // Ties keep document ID order ascending even under DESCENDING; Firebase orders ties by ID
        // in the direction of the last orderBy.
        return 0;
    }

    private static boolean equal(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? cmp(a, b) == 0 : Objects.equals(a, b);
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Timestamp ? 3
                : v instanceof String ? 4 : v instanceof List ? 5 : 6;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int cmp(Object a, Object b) {
        int r = Integer.compare(rank(a), rank(b));
        if (r != 0 || a == null) return r;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        // Lists and maps compare as equal to any of their kind; Firebase orders arrays element by
        // element and maps by key.
        return a instanceof Comparable ? ((Comparable) a).compareTo(b) : 0;
    }
}
