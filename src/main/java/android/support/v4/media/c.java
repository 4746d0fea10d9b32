package android.support.v4.media;

/** App helper: a StringBuilder started with the given text. */
public final class c {

    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }
}
