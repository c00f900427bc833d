package app.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed-in user (`user`): name, phone, plan and the subscription end date
 * ("yyyy-MM-dd"). premium is 1 for a paying user, 0 otherwise.
 */
public class AuthInfo {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("premuim")
    private Integer premium;
    @SerializedName("pack_name")
    private String packName;
    @SerializedName("expired_in")
    private String expiredIn;

    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getPackName() {
        return packName;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    /** Other names the screens use for the subscription end date. */
    public String getSubscriptionEndDate() {
        return expiredIn;
    }

    public String getExpiryDate() {
        return expiredIn;
    }
}
