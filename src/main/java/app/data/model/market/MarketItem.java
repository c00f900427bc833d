/*
 * Gson model for a market item as it arrives inside a sale, with name, author details, tags,
 * ratings, sales count, price, classification and timestamps. The class declares no accessors, so
 * its values can only be read reflectively, as Gson does when it fills them.
 */
package app.data.model.market;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketItem {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("author_username")
    private String authorUsername;
    @SerializedName("author_image")
    private String authorImage;
    @SerializedName("author_url")
    private String authorUrl;
    /**
     * The explicit null equals the default, so a missing tags key leaves null rather than an empty
     * list.
     */
    @SerializedName("tags")
    private List<String> tags = null;
    @SerializedName("summary")
    private String summary;
    /**
     * Integer and Boolean wrappers stay null when their key is missing, where a primitive would
     * read 0 or false.
     */
    @SerializedName("rating")
    private Integer rating;
    @SerializedName("rating_count")
    private Integer ratingCount;
    @SerializedName("number_of_sales")
    private Integer numberOfSales;
    @SerializedName("site")
    private String site;
    @SerializedName("trending")
    private Boolean trending;
    @SerializedName("price_cents")
    private Integer priceCents;
    @SerializedName("classification")
    private String classification;
    @SerializedName("classification_url")
    private String classificationUrl;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("id")
    private Integer id;

}
