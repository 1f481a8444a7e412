package app.model;

import java.io.Serializable;

/**
 * A serializable named item with a selected flag; the constructor leaves the boxed id null.
 */
public class SelectableItem implements Serializable {

    public Long id;
    public String name;
    public boolean selected;

    public SelectableItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
