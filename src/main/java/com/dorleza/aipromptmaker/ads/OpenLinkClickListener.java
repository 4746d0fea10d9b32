/*
 * On click, opens the button URL of the house native at the stored position, using an ACTION_VIEW
 * intent started from the stored activity. The URL is looked up through RemoteConfigStore on each
 * click rather than at construction, so config changes made in between take effect. If no app can
 * handle the URI, startActivity throws ActivityNotFoundException.
 */
package com.dorleza.aipromptmaker.ads;

import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

public final class OpenLinkClickListener implements android.view.View.OnClickListener {
   public final android.app.Activity activity;
   public final android.content.Context context;
   public final int position;

   @Override
   public void onClick(android.view.View v) {
      activity.startActivity(
         new android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse(
               RemoteConfigStore.houseNative(context, position)
                  .getButtonUrl())));
   }
   public OpenLinkClickListener(
         android.app.Activity activity,
         android.content.Context context,
         int position) {
      super();
      this.activity = activity;
      this.context = context;
      this.position = position;
   }
}
