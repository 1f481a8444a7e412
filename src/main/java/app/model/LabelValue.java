package app.model;

import java.io.Serializable;

/**
 * A serializable pair of public, mutable strings, a label and its value, set by the constructor.
 */
public class LabelValue implements Serializable {

    public String label;
    public String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
