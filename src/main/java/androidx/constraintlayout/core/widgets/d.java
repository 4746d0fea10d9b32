package androidx.constraintlayout.core.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.dorleza.aipromptmaker.model.InterstitialPlacement;

import java.util.List;

/** App helpers: an interstitial placement by id, and a list joined onto a builder. */
public final class d {

    public static InterstitialPlacement g(Context context, int id) {
        return io.perfmark.c.w(context).getData().getInterstitialActivities().get(id);
    }

    public static String l(String separator, List<String> list, StringBuilder sb, String end) {
        sb.append(TextUtils.join(separator, list));
        sb.append(end);
        return sb.toString();
    }
}
