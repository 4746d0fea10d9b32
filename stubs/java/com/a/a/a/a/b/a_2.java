// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): ad events of a session.
package com.a.a.a.a.b;

public class a_2 {
    public final l a;

    private a_2(l session) {
        this.a = session;
    }

    public static a_2 a(b session) {
        if (session == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new a_2((l) session);
    }
}
