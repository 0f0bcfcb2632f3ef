/*
 * Declares the Retrofit endpoints of the customer API, all of them POST requests with form-encoded
 * bodies under /api/customer. Most take one pre-built JSON string sent as the form field named
 * json, and Gson turns each reply into the declared model type. Most return an RxJava Observable,
 * so the caller gets the reply by subscribing. getCalendar and getPushHistory instead return a
 * Retrofit Call that must be executed or enqueued.
 */
package com.dornelor.data.network;

import com.dornelor.data.model.Order;
import com.dornelor.data.model.Push;
import com.dornelor.data.model.albums.AlbumRequest;
import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.data.model.authorisation.profile.ProfileResponse;
import com.dornelor.data.model.authorisation.register.RegisterResponse;
import com.dornelor.data.model.bonus.BonusProduct;
import com.dornelor.data.model.bonus.Scan;
import com.dornelor.data.model.cart.CheckoutResponse;
import com.dornelor.data.model.media.photos.PhotosGrigResponse;
import com.dornelor.data.model.media.video.VideoResponse;
import com.dornelor.data.model.news.GetNews;
import com.dornelor.data.model.news.NewsModel;
import com.dornelor.data.model.product.ProductCategoryModel;
import com.dornelor.data.model.product.ProductResponse;
import com.dornelor.data.model.profile.EditProfileResponse;
import com.dornelor.data.model.shares.Share;
import com.dornelor.data.model.shares.SharesResponse;

import java.util.List;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface RestApi {

    /**
     * Holds the same literal as ApiClient.BASE_URL, but the two are separate constants, so
     * changing one does not change the other.
     */
    String BASE_API_URL = "https://admin.loyalty-crm.example";
    /**
     * Kept as a String, matching the String companyId parameters used elsewhere, such as in
     * addOrder.
     */
    String ID_COMPANY = "18";

    @POST("/api/customer/login")
    @FormUrlEncoded
    Observable<LoginResponse> login(@Field("json") String loginJson);

    @POST("/api/customer/register")
    @FormUrlEncoded
    Observable<RegisterResponse> register(@Field("json") String registerJson);

    @POST("/api/customer/access")
    @FormUrlEncoded
    Observable<AccessResponse> access(@Field("json") String accessJson);

    @POST("/api/customer/get_customer_info")
    @FormUrlEncoded
    Observable<ProfileResponse> profile(@Field("json") String accessJson);

    @POST("/api/customer/customer_edit")
    @FormUrlEncoded
    Observable<EditProfileResponse> edit(@Field("json") String editProfileJson);

    @POST("/api/customer/get_news")
    @FormUrlEncoded
    Observable<NewsModel> getNews(@Field("json") String getNews);

    /**
     * Posts to the same path as getNews but has Gson parse the reply as GetNews instead of
     * NewsModel.
     */
    @POST("/api/customer/get_news")
    @FormUrlEncoded
    Observable<GetNews> getNewsFromManhattan(@Field("json") String getNews);

    @POST("/api/customer/get_videos")
    @FormUrlEncoded
    Observable<VideoResponse> videos(@Field("json") String videosJson);

    @POST("/api/customer/get_products_v3")
    @FormUrlEncoded
    Observable<ProductResponse> product(@Field("json") String productJson);

    @POST("/api/customer/get_categories")
    @FormUrlEncoded
    Observable<ProductCategoryModel> category(@Field("json") String categoryJson);

    @POST("/api/customer/get_albums")
    @FormUrlEncoded
    Observable<AlbumRequest> album(@Field("json") String albumJson);

    /**
     * Expects the reply body to be a bare JSON array, parsed straight into a List of Share rather
     * than a wrapper object.
     */
    @POST("/api/customer/get_sales")
    @FormUrlEncoded
    Observable<List<Share>> getShares(@Field("json") String calendarJson);

    /**
     * Returns a Call rather than an Observable; the reply type SharesResponse is also a Realm
     * object.
     */
    @FormUrlEncoded
    @POST("/api/customer/get_sales_v2")
    Call<SharesResponse> getCalendar(@Field("json") String calendarJson);

    @FormUrlEncoded
    @POST("/api/customer/get_products_bonus")
    Observable<BonusProduct> bonusProduct(@Field("json") String bonusProductJson);

    @FormUrlEncoded
    @POST("/api/customer/qr_get")
    Observable<Scan> scan(@Field("json") String scanJson);

    @FormUrlEncoded
    @POST("/api/customer/get_photos")
    Observable<PhotosGrigResponse> photos(@Field("json") String photoJson);

    /**
     * The only endpoint here that sends four separate form fields instead of one json field;
     * contacts and products travel as plain Strings.
     */
    @FormUrlEncoded
    @POST("/api/customer/add_online_order")
    Observable<Order> addOrder(@Field("company_id") String companyId,
                          @Field("customer_id") String customerId,
                                @Field("contacts") String contacts,
                                @Field("products") String products);

    @FormUrlEncoded
    @POST("/api/customer/mail")
    Observable<CheckoutResponse> mail(@Field("json") String mailJson);



    /**
     * Parses the reply as a bare JSON array of Push and returns it as a Call, which runs only when
     * executed or enqueued.
     */
    @FormUrlEncoded
    @POST("/api/customer/message_history_customer")
    Call<Push[]> getPushHistory(@Field("json") String pushHistoryJson);
}
