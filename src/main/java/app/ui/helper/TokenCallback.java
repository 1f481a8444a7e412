/*
 * Receives a token string, or null when FcmFailureHandler reports a task failure.
 */
package app.ui.helper;

public interface TokenCallback {
    void onToken(String token);
}
