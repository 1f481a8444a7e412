/*
 * Extends the library base response with a token, name and email set by the constructor, plus an
 * active flag that starts false because the constructor leaves it alone.
 */
package app.model;

import com.zalrelix.klib.network.BaseResponse;

public class ResponseData extends BaseResponse {

    public String token;
    public String name;
    public String email;
    public boolean active;

    public ResponseData(String token, String name, String email) {
        this.token = token;
        this.name = name;
        this.email = email;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
