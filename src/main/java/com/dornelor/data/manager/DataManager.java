/*
 * Declares the storage contract the data layer uses for news, shares, customer profile, catalogue,
 * media, bonus products and the cart. Every call hands back an RxJava 1 Observable instead of a
 * plain value. Reads emit either one model or a List of models. Write calls take each field of a
 * model as a separate positional argument and emit a value of that model type. The cart group
 * shares the Cart type and is keyed by a String id or price. Implementations decide where the data
 * lives; only the types and argument order are fixed here.
 */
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

public interface DataManager {

    /**
     * Emits the whole news list as one List value, not one News per item, so a caller that needs
     * single items must flatten it.
     */
    Observable<List<News>> listNews();

    /**
     * Like listNews, emits all shares as a single List.
     */
    Observable<List<Share>> listShares();

    /**
     * Looks a share up by its title rather than by an id, and emits a single Share rather than a
     * List.
     */
    Observable<Share> findShareByTitle(String title);

    /**
     * The sort key dSort is a Date, while date is kept as the String given.
     */
    Observable<News> addNewsToStore(String id, String date,
                                    String img, String title,
                                    String description, Date dSort);

    /**
     * Several adjacent parameters are Strings, so swapped arguments still compile. created and
     * dateStart are Strings, but dSort is a Date.
     */
    Observable<Share> addShareToStore(String id, String companyId, String title, String text,
                                      String img, String created,
                                      String modified, Date dSort,
                                      String html, String dateStart);

    /**
     * Emits one Customer, while the bonus and phone reads below emit Lists.
     */
    Observable<Customer> customerFromRealm();

    /**
     * Emits the bonus entries as one List of the type saveRealmCustomerBonuse emits.
     */
    Observable<List<CustomerBonuse>> customerBonuseFromRealm();

    /**
     * Emits phone records as a List of the type saveCustomerPhone emits.
     */
    Observable<List<CustomerPhone>> customerPhoneFromRealm();

    /**
     * Takes no key, unlike getProductFromRealmById, which is keyed by a category id.
     */
    Observable<List<Product>> productFromRealm();

    /**
     * Takes a categoryId and emits a List of Product, so one key can yield many products.
     */
    Observable<List<Product>> getProductFromRealmById(String categoryId);

    /**
     * Emits product categories as a List of the type addRealmProductCategory emits.
     */
    Observable<List<ProductCategory>> productCategoryFromRealm();

    /**
     * Emits cart rows as one List of Cart, the type addToCart emits.
     */
    Observable<List<Cart>> getCart();


    /**
     * Emits albums as a List of the type albumToRealm emits.
     */
    Observable<List<Album>> albumFromRealm();

    /**
     * Emits posters as a List, while videoPosterToRealm takes one poster's fields per call.
     */
    Observable<List<VideoPoster>> videoPosterFromRealm();

    /**
     * Whether a cart row has this id; size is not matched. The result arrives as a single Boolean.
     */
    Observable<Boolean> isIdExist(String id, String size);

    /**
     * Emits a List of BonusProductDatum, the type addBonusProductToRealm emits per call.
     */
    Observable<List<BonusProductDatum>> getBonusProductFromRealm();


    /**
     * Takes 21 String parameters in a fixed order. Values such as bonuses, banned and birthdate
     * are not typed as numbers, booleans or dates, so any two swapped arguments still compile.
     */
    Observable<Customer> saveCustomer(String id,
                                      String companyId,
                                      String name,
                                      String surname,
                                      String patronymic,
                                      String sex,
                                      String birthdate,
                                      String email,
                                      String photo,
                                      String bonuses,
                                      String refId,
                                      String refCode,
                                      String banned,
                                      String banReason,
                                      String banEnding,
                                      String vk,
                                      String fb,
                                      String instagram,
                                      String created,
                                      String modified,
                                      String accessToken);


    /**
     * Takes five Strings followed by a Date dSort, and emits one CustomerPhone, the item type
     * customerPhoneFromRealm lists.
     */
    Observable<CustomerPhone> saveCustomerPhone(String id, String customerId,
                                                String phone,
                                                String created,
                                                String modified,
                                                Date dSort);


    /**
     * Takes both a String date and a Date dSort; the two are separate values and are not
     * interchangeable.
     */
    Observable<CustomerBonuse> saveRealmCustomerBonuse(String id, String customerId,
                                                       String userId,
                                                       String operation,
                                                       String amount,
                                                       String subject,
                                                       String date,
                                                       String remain,
                                                       String created,
                                                       String modified,
                                                       Date dSort);

    /**
     * Takes only a photo String and emits one Src value.
     */
    Observable<Src> addSrc(String photo);


    /**
     * priceExchange is a boxed Double, so callers can pass null. src is a list of Src values, the
     * type that addSrc emits.
     */
    Observable<Product> addProduct(String id, String subid,
                                   String categoryId,
                                   String companyId,
                                   String subDescription,
                                   String name,
                                   String description,
                                   String web,
                                   String price,
                                   Double priceExchange, String period, String lang,
                                   List<Src> src);


    /**
     * color and bg are boxed Integers and may be null, while created is passed as a String.
     */
    Observable<ProductCategory> addRealmProductCategory(String id, String subid,
                                                        String companyId,
                                                        String name,
                                                        String photo,
                                                        String created,
                                                        String modified,
                                                        Integer color, Integer bg, Date sort);


    /**
     * Carries price as a String, as findProductByPrice takes it, and priceExchange as a Double.
     * count is an Integer.
     */
    Observable<Cart> addToCart(String id,
                               String subid,
                               String categoryId,
                               String companyId,
                               String subDescription,
                               String name,
                               String description,
                               String web,
                               String price,
                               Double priceExchange,
                               String period,
                               String lang,
                               String image,
                               Integer count, String pizzaSize);


    /**
     * Declared with a raw Observable, so the emitted type is unchecked and subscribers receive
     * Object.
     */
    Observable deleteCart(String id);

    /**
     * Takes eight Strings, date among them, then a Date dSort. link, urlKey and img are Strings in
     * adjacent slots, so the argument order must match the declaration.
     */
    Observable<VideoPoster> videoPosterToRealm(String id, String companyId, String link, String date, String urlKey,
                                               String img, String title, String description, Date dSort);


    /**
     * Takes five Strings and then a Date dSort. created stays a String while dSort is the Date.
     */
    Observable<Album> albumToRealm(String id, String companyId,
                                   String name,
                                   String cover,
                                   String created,
                                   Date dSort);


    /**
     * Takes eight Strings, price among them as a String, then a Date dSort. It emits a
     * BonusProductDatum, the item type getBonusProductFromRealm lists.
     */
    Observable<BonusProductDatum> addBonusProductToRealm(String id, String companyId,
                                                         String name,
                                                         String photo,
                                                         String description,
                                                         String price,
                                                         String created,
                                                         String modified,
                                                         Date dSort);


    /**
     * Takes id and price, in that order; both are Strings, so swapping them compiles. Only id is
     * matched.
     */
    Observable<Cart> findProductById(String id, String price);

    /**
     * Looks a row up by price alone and emits a single Cart, whereas findProductById matches on
     * id.
     */
    Observable<Cart> findProductByPrice(String price);

}
