/*
 * Retrofit builds the implementation of these HTTP endpoints from their annotations. Each relative
 * path resolves against the client's base URL. @Path values are URL-encoded into the path, @Query
 * values are appended to the query string, and @Field or @FieldMap values are sent as a form body.
 * Observable methods need an RxJava 3 call adapter and send a new request on each subscription;
 * Call methods run through execute() or enqueue(). refreshToken returns a Call so
 * TokenAuthenticator can run it in a blocking way inside OkHttp's authentication step.
 */
package app.network;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.GenresByID;
import com.drarorex.data.model.media.Resume;
import com.drarorex.data.model.report.Report;
import com.drarorex.data.model.upcoming.Upcoming;

import app.data.model.ads.AdLinkInfo;
import com.app.data.model.credits.CreditsResponse;
import app.data.model.episode.StreamSource;
import app.data.model.series.EpisodeSource;
import app.model.HomeData;
import app.data.model.market.MarketSale;
import app.model.media.MediaListResponse;
import app.data.model.auth.AuthInfo;
import app.model.auth.AuthResponse;
import app.data.model.stream.StreamResponse;
import app.data.model.search.SearchResponse;
import app.data.model.settings.AppSettings;
import app.payment.OrderResponse;
import app.payment.model.PaymentInitResponse;
import app.payment.model.TransactionStatusResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("register")
    Call<AuthResponse> registerUser(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Sends the login name as the form field username, while registerUser sends email.
     */
    @FormUrlEncoded
    @POST("login")
    Call<AuthResponse> loginUser(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * Converted by Gson straight into AppSettings; each subscription issues a fresh request, with
     * no caching here.
     */
    @GET("settings")
    Observable<AppSettings> getSettings();

    @FormUrlEncoded
    @POST("refresh")
    Call<AuthResponse> refreshToken(
            @Field("refresh_token") String refreshToken
    );

    /**
     * Takes no user argument, so which account comes back depends on credentials carried by the
     * request, such as an Authorization header.
     */
    @GET("user")
    Observable<AuthInfo> getUser();

    /**
     * Returns the same MarketSale type as listAuthorSales.
     */
    @GET("status")
    Observable<MarketSale> getStatus();

    @GET("plans/plans")
    Observable<HomeData> listPlans();

    @GET("upcoming/latest")
    Observable<HomeData> listLatestUpcoming();

    @GET("livetv/featured")
    Observable<HomeData> listFeaturedLiveTv();

    @GET("livetv/show/{id}")
    Observable<Media> getLiveTvShow(
            @Path("id") String livetv_imdb_id);

    @GET("livetv/latest/{code}")
    Observable<HomeData> listLatestLiveTv(
            @Path("code") String countryCode
    );

    @GET("livetv/mostwatched")
    Observable<HomeData> listMostWatchedLiveTv();

    @GET("ads")
    Observable<AdLinkInfo> listAds();

    /**
     * The query becomes a path segment and is percent-encoded, so "star wars" is sent as
     * search/star%20wars.
     */
    @GET("search/{id}")
    Observable<SearchResponse> search(
            @Path("id") String query
    );

    /// ################### Movies Calls:

    @GET("movies/latestadded")
    Observable<MediaListResponse> listLatestMovies();

    @GET("movies/byrating")
    Observable<MediaListResponse> listMoviesByRating();

    @GET("movies/byyear")
    Observable<MediaListResponse> listMoviesByYear();

    @GET("movies/byviews")
    Observable<MediaListResponse> listMoviesByViews();

    @GET("genres/movies/all")
    Observable<MediaListResponse> listMovieGenres();

    /**
     * The response type follows the endpoint, not whether it takes a code: this returns HomeData
     * while listMovieGenreShow returns MediaListResponse.
     */
    @GET("movies/thisweek/{code}")
    Observable<HomeData> listMoviesThisWeek(
            @Path("code") String countryCode
    );

    /**
     * An Integer id is written with toString(), so 12 with "US" gives genres/movies/show/12/US.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaListResponse> listMovieGenreShow(
            @Path("id") Integer id,
            @Path("code") String countryCode
    );

    /// ################### TV Shows Calls:

    @GET("series/latestadded")
    Observable<MediaListResponse> listLatestSeries();

    @GET("series/byrating")
    Observable<MediaListResponse> listSeriesByRating();

    @GET("series/byyear")
    Observable<MediaListResponse> listSeriesByYear();

    @GET("series/byviews")
    Observable<MediaListResponse> listSeriesByViews();

    /**
     * The placeholder order is tmdb and then code, so swapping the arguments sends a valid-looking
     * but wrong path.
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesDetails(
            @Path("tmdb") String tmdb_id,
            @Path("code") String code
    );

    @GET("series/season/{seasons_id}")
    Observable<HomeData> listSeasonMedia(
            @Path("seasons_id") String season_id
    );

    /**
     * The returned StreamSource may carry further sources in its episodeStream list.
     */
    @GET("series/episode/{episode_imdb}")
    Observable<StreamSource> getEpisode(
            @Path("episode_imdb") String tmdb_id
    );

    /**
     * The segment is spelled "substitle" as the server path requires, and the parameter fills the
     * same {episode_imdb} placeholder as getEpisode.
     */
    @GET("series/substitle/{episode_imdb}")
    Observable<EpisodeSource> getSubtitles(
            @Path("episode_imdb") String tmdb_id
    );

    @GET("genres/series/all")
    Observable<MediaListResponse> listSeriesGenres();

    /**
     * Categories and genres both return GenresByID and differ only in the first segment.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> listCategoriesByCode(
            @Path("code") String countryCode
    );

    @GET("genres/list/{code}")
    Observable<GenresByID> listGenresByCode(
            @Path("code") String countryCode
    );

    @GET("genres/series/show/{id}/{code}")
    Observable<MediaListResponse> listSeriesGenreShow(
            @Path("id") Integer id,
            @Path("code") String countryCode
    );

    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaListResponse> listStreamingCategoryShow(
            @Path("id") Integer id,
            @Path("code") String countryCode
    );

    /// ################### Animes Calls:

    @GET("animes/latestadded")
    Observable<MediaListResponse> listLatestAnimes();

    @GET("animes/byrating")
    Observable<MediaListResponse> listAnimesByRating();

    @GET("animes/byyear")
    Observable<MediaListResponse> listAnimesByYear();

    @GET("animes/byviews")
    Observable<MediaListResponse> listAnimesByViews();

    @GET("genres/animes/all")
    Observable<MediaListResponse> listAnimeGenres();

    @GET("genres/animes/show/{id}/{code}")
    Observable<MediaListResponse> listAnimeGenreShow(
            @Path("id") Integer id,
            @Path("code") String countryCode
    );

    /**
     * Same shape as getSeriesDetails under the animes prefix; only the placeholder name differs.
     */
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetails(
            @Path("id") String tmdb_id,
            @Path("code") String code
    );

    /**
     * Mirrors listSeasonMedia and returns HomeData for a season id passed as text.
     */
    @GET("animes/season/{seasons_id}")
    Observable<HomeData> listAnimeSeasons(
            @Path("seasons_id") String season_id
    );

    @GET("movies/latest/{code}")
    Observable<HomeData> listLatestMoviesByCode(
            @Path("code") String countryCode
    );

    @GET("movies/trending/{code}")
    Observable<HomeData> listTrendingMovies(
            @Path("code") String countryCode
    );

    /**
     * Returns the HomeData wrapper, not a single Media.
     */
    @GET("movies/random/{code}")
    Observable<HomeData> getRandomMovie(
            @Path("code") String countryCode
    );

    @GET("movies/popular/{code}")
    Observable<HomeData> listPopularMovies(
            @Path("code") String countryCode
    );

    @GET("movies/suggested/{code}")
    Observable<HomeData> listSuggestedMovies(
            @Path("code") String countryCode
    );

    @GET("movies/recommended/{code}")
    Observable<HomeData> listRecommendedMovies(
            @Path("code") String countryCode
    );

    @GET("movies/featured/{code}")
    Observable<HomeData> listFeaturedMovies(
            @Path("code") String countryCode
    );

    @GET("series/recents/{code}")
    Observable<HomeData> listRecentSeries(
            @Path("code") String countryCode
    );

    @GET("series/popular/{code}")
    Observable<HomeData> listPopularSeries(
            @Path("code") String countryCode
    );

    /// ################### Animes Calls:

    @GET("animes/recents/{code}")
    Observable<HomeData> listRecentAnimes(
            @Path("code") String countryCode
    );

    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(
            @Path("id") int movie_id,
            @Query("api_key") String api_key
    );

    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(
            @Path("id") int movie_id,
            @Query("api_key") String api_key
    );

    @GET("movies/resume/show/{id}")
    Observable<Resume> getMovieResume(
            @Path("id") String movie_id
    );

    /**
     * A primitive int, so a value is always present; 42 gives movies/relateds/42.
     */
    @GET("movies/relateds/{id}")
    Observable<HomeData> listRelatedMovies(
            @Path("id") int movie_id
    );

    /**
     * Takes no country code, unlike the series and anime detail calls.
     */
    @GET("movies/show/{tmdb}")
    Observable<Media> getMovieDetails(
            @Path("tmdb") String tmdb_id
    );

    @GET("upcoming/show/{id}")
    Observable<Upcoming> getUpcomingShow(
            @Path("id") int movie_id
    );

    /**
     * All int fields are always sent, because primitives cannot be null. The keys mix snake_case
     * and camelCase, and each must match the server exactly.
     */
    @FormUrlEncoded
    @POST("movies/sendResume")
    Observable<Resume> sendMovieResume(
            @Field("user_resume_id") int user_resume_id,
            @Field("tmdb") String tmdb_id,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration
    );

    /**
     * Returns a Call, so the caller chooses whether to execute it or enqueue it; every field is a
     * String, and a null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<AuthInfo> addPlanToUser(
            @Field("stripe_token") String stripe_token,
            @Field("stripe_plan_id") String stripe_plan_id,
            @Field("stripe_plan_price") String stripe_plan_price,
            @Field("pack_name") String pack_name,
            @Field("pack_duration") String pack_duration
    );

    @FormUrlEncoded
    @POST("updatePaypal")
    Call<AuthInfo> updatePaypalSubscription(
            @Field("pack_id") String pack_id,
            @Field("transaction_id") String transaction_id,
            @Field("pack_name") String pack_name,
            @Field("pack_duration") String pack_duration
    );

    /**
     * Both cancel calls are parameterless GETs; which subscription they act on comes from the
     * request's credentials.
     */
    @GET("cancelSubscriptionPaypal")
    Observable<AuthInfo> cancelPaypalSubscription();

    @GET("cancelSubscription")
    Observable<AuthInfo> cancelSubscription();

    @FormUrlEncoded
    @PUT("account/update")
    Call<AuthInfo> updateAccount(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("report")
    Observable<Report> sendReport(
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * Query-based, so the code goes out as ?code=...; a null code drops the parameter.
     */
    @GET("market/author/sale")
    Observable<MarketSale> listAuthorSales(
            @Query("code") String code
    );

    /**
     * Sends exactly the same request as listAuthorSales.
     */
    @GET("market/author/sale")
    Observable<MarketSale> listAuthorSalesAlt(
            @Query("code") String code
    );



    // ################# Payment Calls ################

    @FormUrlEncoded
    @POST("getOrderRz2")
    Observable<OrderResponse> createOrder(@Field("amount") String amount,
                                           @Field("localorder") String orderID);

    /**
     * Every map entry becomes a form field; a null map, key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("getTxnToken")
    Call<PaymentInitResponse> requestTxnToken(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("getTxnStatus")
    Call<TransactionStatusResponse> checkTxnStatus(@FieldMap Map<String, String> paramMap);


    /**
     * Posts userid as a single form field and parses the reply as StreamResponse.
     */
    @FormUrlEncoded
    @POST("getWxml")
    Observable<StreamResponse> fetchWxml(@Field("userid") String userID);


}
