/*
 * A fixed pair of label and value strings with a mutable count, which is zero unless passed to the
 * second constructor.
 */
package com.dorleza.aipromptmaker;

public final class LabelValue {

    public final String label, value;
    public int count = 0;

    public LabelValue(String label, String value){
        this.label = label;
        this.value = value;
    }

    public LabelValue(String label, String value, int count){
        this.label = label;
        this.value = value;
        this.count = count;
    }
}
