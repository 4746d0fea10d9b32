// Stand-in for Material Components internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.material.textfield;

public class m {
    public void w() {
    }
}
