package app.config;

import app.constants.Constants;

public class AppConfig {

    /**
     * Starts null once the class initialises; readers must handle null until something assigns it.
     */
    public static String sessionKey;

    static {
        // Reading the value makes sure Constants is initialised first.
        int value = Constants.defaultValue;
        sessionKey = null;
    }
}
