// Stand-in for AndroidX internals (compile-only): reached only by merged library code, not a job of this app.
package androidx.core.view.accessibility;

public interface d {
}
