// Stand-in for Cloud Firestore (Filter): small in-memory replacement.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.n;

public class k {
    /** A field filter: field, operator, value. */
    public static class b extends k {
        final FieldPath field;
        final n.a op;
        final Object value;

        public b(FieldPath field, n.a op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }
}
