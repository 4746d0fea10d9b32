package android.support.v4.media.session;

import android.content.Context;

import com.dorleza.aipromptmaker.model.LocalNativeAd;

/** App helpers: a StringBuilder of two texts, and a house native by index. */
public final class b {

    public static StringBuilder w(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static LocalNativeAd j(Context context, int index) {
        return io.perfmark.c.w(context).getData().getHouseNatives().get(index);
    }
}
