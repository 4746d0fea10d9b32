// Stand-in for Guava internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.common.base;

public interface i {
    boolean apply(Object o);
}
