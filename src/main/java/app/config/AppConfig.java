/*
 * Holds one mutable static session key, null until some caller assigns it.
 */
package app.config;

public class AppConfig {

    public static String sessionKey;

    static {
        sessionKey = null;
    }
}
