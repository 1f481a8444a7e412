package app.constants;

/**
 * Exposes one int constant, set to zero once when the class initializes.
 */
public final class Constants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
