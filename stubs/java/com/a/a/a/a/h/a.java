// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): processor cleanup task.
package com.a.a.a.a.h;

public class a implements Runnable {
    private final b processor;

    public a(b processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        processor.a_4.clear();
    }
}
