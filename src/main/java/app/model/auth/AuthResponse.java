/*
 * Gson fills both tokens from the access_token and refresh_token keys; the setters let callers
 * replace either one after parsing, and a key missing from the answer leaves its field null.
 */
package app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the tokens that register, login and refresh return.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
