package app.model;

import java.io.Serializable;

/**
 * A serializable pair of public, mutable key and value strings, both set by the constructor.
 */
public class KeyValue implements Serializable {

    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
