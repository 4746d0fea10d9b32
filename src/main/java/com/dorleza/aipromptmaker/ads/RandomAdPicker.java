/*
 * Chooses a uniformly random index into the remote config's house native list, with a static
 * button slot alongside.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

public final class RandomAdPicker {

   public static AppCompatButton button;

   /**
    * Math.random() is in [0, 1), so multiplying by the size and truncating gives 0 to size−1. For
    * example, 0.7 × 3 = 2.1 becomes 2. An empty list yields 0.
    */
   public static int randomIndex(Context context) {
      return (int)(0.0 +
                   (Math.random() *
                    RemoteConfigStore.get(context).getData().getHouseNatives().size()));
   }
}
