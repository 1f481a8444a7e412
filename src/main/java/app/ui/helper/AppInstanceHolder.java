/*
 * Declares one public static slot of its own type, null until assigned.
 */
package app.ui.helper;

public class AppInstanceHolder {
    public static AppInstanceHolder instance;
}
