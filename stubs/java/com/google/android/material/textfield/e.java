// Stand-in for Material Components internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.material.textfield;

public class e {
    public android.widget.EditText e;

    public void q() {
    }
}
