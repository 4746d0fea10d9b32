/*
 * A shared click handler with no state: it cancels AdDialogHolder.dialog and then calls
 * AfterAdScreen.open(). The dialog must be assigned before any click arrives.
 */
package com.dorleza.aipromptmaker.ads;


public final class DismissClickListener implements android.view.View.OnClickListener {
   public static final DismissClickListener instance;

   @Override
   public void onClick(android.view.View v) {
      AdDialogHolder.dialog.cancel();
      AfterAdScreen.open();
   }

   static {
      instance = new DismissClickListener();
   }
}
