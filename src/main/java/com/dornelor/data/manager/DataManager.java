package com.dornelor.data.manager;

import com.dornelor.data.model.albums.Album;
import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.model.news.News;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.model.product.Src;
import com.dornelor.data.model.shares.Share;

import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * Contract for reading and storing app data. Every method returns an rx Observable, so results
 * arrive through subscription rather than as plain return values.
 */
public interface DataManager {

    Observable<List<News>> listNews();

    Observable<List<Share>> listShares();

    Observable<Share> findShareByTitle(String title);

    /**
     * The creation time is a Date here, while addShareToStore takes crated_at as a String.
     */
    Observable<News> addNewsToStore(String id, String companyId,
                                    String title, String text,
                                    String image, Date crated_at);

    /**
     * Several adjacent parameters are Strings, so swapped arguments still compile. crated_at and
     * endDate are Strings, but startDate is a Date.
     */
    Observable<Share> addShareToStore(String id, String companyId, String title, String text,
                                      String url, String image,
                                      String crated_at, Date startDate,
                                      String endDate, String status);

    Observable<Customer> customerFromRealm();

    Observable<List<CustomerBonuse>> customerBonuseFromRealm();

    Observable<List<CustomerPhone>> customerPhoneFromRealm();

    Observable<List<Product>> productFromRealm();

    /**
     * The single argument is declared as categoryId, not as a product id.
     */
    Observable<List<Product>> getproductFromRealmById(String categoryId);

    Observable<List<ProductCategory>> productCategoryFromRealm();

    Observable<List<Cart>> getCart();


    Observable<List<Album>> albumFromRealm();

    Observable<List<VideoPoster>> videoPosterFromRealmRealm();

    /**
     * The table is named by a plain String, so a misspelt table name is not caught at compile
     * time. The result arrives as a single Boolean.
     */
    Observable<Boolean> isIdExist(String table, String key);

    Observable<List<BonusProductDatum>> getBonusProductFromRealm();


    /**
     * All 21 parameters are Strings, so the compiler cannot catch two swapped arguments. Every
     * caller and implementation must follow exactly this order.
     */
    Observable<Customer> saveCustomer(String id,
                                      String companyId,
                                      String surname,
                                      String name,
                                      String patronymic,
                                      String phoneNumber,
                                      String email,
                                      String birthday,
                                      String gender,
                                      String address,
                                      String city,
                                      String street,
                                      String home,
                                      String apartment,
                                      String postCode,
                                      String passport,
                                      String passportSeries,
                                      String passportPublished,
                                      String note,
                                      String additionalPhones,
                                      String managerId);


    Observable<CustomerPhone> saveCustomerPhone(String id, String customerId,
                                                String number,
                                                String text,
                                                String image,
                                                Date date);


    /**
     * Takes both a String date and a Date date2; the two are separate values and are not
     * interchangeable.
     */
    Observable<CustomerBonuse> saveRealmCustomerBonuse(String id, String customerId,
                                                       String title,
                                                       String description,
                                                       String image,
                                                       String price,
                                                       String article,
                                                       String cod,
                                                       String status,
                                                       String date,
                                                       Date date2);

    Observable<Src> addSrc(String src);


    /**
     * price is a boxed Double, so callers can pass null. src is a list of Src values, the type
     * that addSrc emits.
     */
    Observable<Product> addProduct(String id, String companyId,
                                   String category_id,
                                   String title,
                                   String description,
                                   String import_id,
                                   String image,
                                   String url,
                                   String code,
                                   Double price, String currency, String unit,
                                   List<Src> src);


    /**
     * sort_order and product_count are boxed Integers and may be null, while quantity is passed as
     * a String.
     */
    Observable<ProductCategory> addRealmProductCategory(String id, String companyId,
                                                        String image,
                                                        String parent_id,
                                                        String title,
                                                        String unit,
                                                        String quantity,
                                                        Integer sort_order, Integer product_count, Date createAt);


    /**
     * Carries both count as a String and quantity as an Integer. price is a Double, whereas
     * findProductByPrice takes a String.
     */
    Observable<Cart> addToCart(String product_id,
                               String currency,
                               String variant,
                               String tite,
                               String unit,
                               String unit_mult,
                               String stock,
                               String location_stock,
                               String count,
                               Double price,
                               String cart,
                               String category_id,
                               String image,
                               Integer quantity, String photo);


    /**
     * Raw Observable with no element type, so subscribers receive Object and must cast.
     */
    Observable deleteCart(String id);

    Observable<VideoPoster> videoPosterToRealm(String id, String companyId, String title, String cover, String video,
                                               String rawUpdatedAt, String id_photo, String collection_id, Date date);


    Observable<Album> albumToRealm(String id, String companyId,
                                   String text,
                                   String image,
                                   String background,
                                   Date createdAt);


    Observable<BonusProductDatum> addBonusProductToRealm(String id, String companyId,
                                                         String description,
                                                         String name,
                                                         String purchaseInfo,
                                                         String photo,
                                                         String qty,
                                                         String code,
                                                         Date date);


    /**
     * Takes two identifiers, id and productId, in that order; both are Strings, so swapping them
     * compiles.
     */
    Observable<Cart> findProductById(String id, String productId);

    Observable<Cart> findProductByPrice(String price);

}
