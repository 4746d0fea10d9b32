/*
 * Static slots sharing one Dialog and AppCompatButton between ad classes.
 */
package com.dorleza.aipromptmaker.ads;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatButton;

public final class AdDialogHolder {

   public static Dialog dialog;
   public static AppCompatButton button;
}
