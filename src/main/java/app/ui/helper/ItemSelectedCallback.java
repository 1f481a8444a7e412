/*
 * Receives the chosen row index and its item; showListDialog passes the item's string.
 */
package app.ui.helper;

public interface ItemSelectedCallback {
    void onItemSelected(int position, Object item);
}
