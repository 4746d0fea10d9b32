/*
 * Counts down once a second. Each tick shows the whole seconds remaining in a text view. When time
 * runs out, the text is hidden and the skip button is shown labelled "Skip ⏩" and made clickable.
 * AdDialogHolder.dialog also becomes cancelable at that point, so it must be set before the timer
 * finishes.
 */
package com.dorleza.aipromptmaker.ads;

public final class SkipCountDownTimer extends android.os.CountDownTimer {
   public final android.widget.TextView countdownText;
   public final android.widget.Button skipButton;

   @Override
   public void onFinish() {
      // INVISIBLE keeps the layout space.
      this.countdownText.setVisibility(android.view.View.INVISIBLE);
      this.skipButton.setText("Skip ⏩");
      this.skipButton.setVisibility(android.view.View.VISIBLE);
      this.skipButton.setClickable(true);
      AdDialogHolder.dialog.setCancelable(true);
   }
   @Override
   public void onTick(long millisUntilFinished) {
      android.widget.TextView textView = this.countdownText;
      StringBuilder sb = new StringBuilder("");
      // Integer division truncates, so 4,999 ms shows "4 Second(s)". Ticks can also arrive
      // slightly late, so a displayed value may be skipped.
      sb.append(millisUntilFinished / 1000L);
      sb.append(" Second(s)");
      textView.setText(sb.toString());
      return;
   }
   public SkipCountDownTimer(
         long millisInFuture,
         android.widget.TextView countdownText,
         android.widget.Button skipButton) {
      super(millisInFuture, 1000L);
      this.countdownText = countdownText;
      this.skipButton = skipButton;
   }
}
