// Stand-in for Material Components internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.material.textfield;

public class v {
    public android.widget.EditText f;

    public void q() {
    }
}
