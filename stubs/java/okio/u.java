// Stand-in for Okio internals (compile-only): reached only by merged library code, not a job of this app.
package okio;

public class u {
    public static void z(boolean b, String m) {
    }
}
