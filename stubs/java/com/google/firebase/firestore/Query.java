// Stand-in for Cloud Firestore (Query): small in-memory replacement.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.n;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public final FirebaseFirestore firestore;
    final String collection;
    private final List<k.b> filters;
    private final String orderBy;
    private final long limit;

    Query(FirebaseFirestore firestore, String collection, List<k.b> filters, String orderBy, long limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(new k.b(FieldPath.of(field), n.a.EQUAL, value));
    }

    public Query where(k.b filter) {
        List<k.b> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collection, more, orderBy, limit);
    }

    /** Ascending. */
    public Query orderBy(String field) {
        return new Query(firestore, collection, filters, field, limit);
    }

    /**
     * No check on n here, whereas Firestore throws IllegalArgumentException for a limit that is
     * not positive.
     */
    public Query limit(long n) {
        return new Query(firestore, collection, filters, orderBy, n);
    }

    /** Told at once and after each write to the collection, on the main looper. */
    public void addSnapshotListener(EventListener listener) {
        FirebaseFirestore.watch(collection, null,
                () -> FirebaseFirestore.postToMain(() -> listener.onEvent(run(), null)));
    }

    /** Runs the query over the collection as it is now. */
    QuerySnapshot run() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : FirebaseFirestore.documents(collection).entrySet()) {
            if (matches(doc.getValue())) {
                found.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
            }
        }
        if (orderBy != null) {
            found.removeIf(doc -> !doc.data.containsKey(orderBy));
            // Ties keep insertion order, where Firestore breaks them by document id.
            found.sort((x, y) -> compare(x.data.get(orderBy), y.data.get(orderBy)));
        }
        return new QuerySnapshot(found.subList(0, (int) Math.min(limit, found.size())));
    }

    /**
     * Only EQUAL and ARRAY_CONTAINS are applied; any other operator passes every document, unlike
     * Firestore.
     */
    private boolean matches(Map<String, Object> data) {
        for (k.b filter : filters) {
            String field = filter.field.name;
            if (!data.containsKey(field)) {
                return false;
            }
            Object value = data.get(field);
            if (filter.op == n.a.EQUAL && compare(value, filter.value) != 0) {
                return false;
            }
            if (filter.op == n.a.ARRAY_CONTAINS && !(value instanceof List
                    && ((List<?>) value).stream().anyMatch(item -> compare(item, filter.value) == 0))) {
                return false;
            }
        }
        return true;
    }

    /** Orders values as Firestore does: null, booleans, numbers (by value), strings, other. */
    static int compare(Object x, Object y) {
        int byType = Integer.compare(rank(x), rank(y));
        if (byType != 0) {
            return byType;
        }
        if (x instanceof Boolean) {
            return ((Boolean) x).compareTo((Boolean) y);
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof String) {
            return ((String) x).compareTo((String) y);
        }
        // Timestamps, maps, lists and other values share one rank and are not ordered among
        // themselves, unlike Firestore's full type order.
        return Objects.equals(x, y) ? 0 : 1;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
