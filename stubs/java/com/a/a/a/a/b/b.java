// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): ad session.
package com.a.a.a.a.b;

public abstract class b {

    /** Creates a session and adds it to the session registry. */
    public static b a(c configuration, d context) {
        l session = new l(configuration, context);
        com.a.a.a.a.c.a.c.a.add(session);
        return session;
    }

    /** Starts the session. */
    public abstract void b();
}
