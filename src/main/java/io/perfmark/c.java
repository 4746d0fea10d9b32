package io.perfmark;

/** Whether the install came from an approved store: set by MainActivity, read by AdStats. */
public final class c {
    public static boolean d_3;
}
