/*
 * Implements DataManager by storing app content (news, albums, video posters, bonus products,
 * shares, product categories, products, cart rows and the customer profile with its phones and
 * bonus entries) in Realm and reading it back as RxJava Observables. Each write method fills a new
 * unmanaged Realm object from its arguments inside a lambda handed to RealmObservable.object,
 * stores it, and maps the stored object through one of the static converters near the end. Most
 * list reads run a query through RealmObservable.results and convert every row into a List. Two
 * cart deletions skip RealmObservable and open the default Realm directly with their own
 * transactions.
 */
package com.dornelor.data.services;

import android.content.Context;

import com.dornelor.data.manager.DataManager;
import com.dornelor.data.model.albums.Album;
import com.dornelor.data.model.albums.realm.RealmAlbum;
import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomer;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerBonuse;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerPhone;
import com.dornelor.data.model.bonus.BonusProductDatum;
import com.dornelor.data.model.bonus.realm.RealmBonusProductDatum;
import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.model.media.video.realm.RealmVideoPoster;
import com.dornelor.data.model.news.News;
import com.dornelor.data.model.news.realm.RealmNews;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.ProductCategory;
import com.dornelor.data.model.product.Src;
import com.dornelor.data.model.product.realm.RealmProduct;
import com.dornelor.data.model.product.realm.RealmProductCategory;
import com.dornelor.data.model.product.realm.RealmSrc;
import com.dornelor.data.model.shares.Share;
import com.dornelor.data.model.shares.realm.RealmShare;
import com.dornelor.data.realm.rx.RealmObservable;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class RealmDataService implements DataManager {

    /**
     * Passed to every RealmObservable call; deleteCart() and del use Realm.getDefaultInstance()
     * instead and never read it.
     */
    private final Context context;

    public RealmDataService(Context context){

        this.context = context;
    }
// Новости
    @Override
    public Observable<News> addNewsToStore(String id, String date, String img, String title, String description, Date dSort) {

        // The lambda receives the Realm from RealmObservable.object, and its return value is
        // converted by getNewsFromRealm, so subscribers get a News built from the stored row
        // rather than the Realm object itself.
        return RealmObservable.object(context, realm -> {
            // Created unmanaged, so the setters below only fill a plain Java object until it is
            // copied into the Realm.
            RealmNews rn = new RealmNews();

            rn.setId(id);
            rn.setDate(date);
            rn.setImg(img);
            rn.setTitle(title);
            rn.setDescription(description);
            // dSort is stored only for ordering; getNewsFromRealm does not pass it on, so News
            // carries no sort date.
            rn.setdSort(dSort);

            // copyToRealmOrUpdate inserts the object or replaces the stored one with the same
            // primary key, so saving the same news twice leaves one row holding the latest values.
            return realm.copyToRealmOrUpdate(rn);

        }).map(RealmDataService::getNewsFromRealm);
    }

    @Override
    public Observable<List<News>> listNews() {

        // Sorted by dSort descending, so the entry with the latest dSort comes first in the
        // emitted list.
        return RealmObservable.results(context, realm -> realm.where(RealmNews.class).findAllSorted("dSort", Sort.DESCENDING))
                .map(
                        realmObjects -> {


                            // Sized to the result count so the loop fills it without the list
                            // growing.
                            List<News> newses = new ArrayList<>(realmObjects.size());

                            for (RealmNews realmNews : realmObjects) {
                                newses.add(getNewsFromRealm(realmNews));
                            }

                            return newses;

                        }
                );
    }
// Альбомы
    @Override
    public Observable<List<Album>> albumFromRealm() {
        // Same dSort-descending query pattern as listNews, applied to albums.
        return RealmObservable.results(context, realm -> realm.where(RealmAlbum.class).findAllSorted("dSort", Sort.DESCENDING))
                .map(
                        realmAlbum -> {

                            List<Album> albums=new ArrayList<>(realmAlbum.size());

                            // Observable.from over the results with no scheduler emits
                            // synchronously, so every album is added to the list before the return
                            // below runs.
                            rx.Observable.from(realmAlbum).map(RealmDataService::albumFromRealm)
                                    .subscribe(albums::add);

                            return albums;
                        }
                );
    }
// Видео
    @Override
    public Observable<VideoPoster> videoPosterToRealm(String id, String companyId, String link, String date, String urlKey, String img, String title, String description, Date dSort) {

        // Stores one video poster and emits it converted by getVideoPosterFromRealm.
        return RealmObservable.object(context, realm -> {

            RealmVideoPoster rv = new RealmVideoPoster();

            rv.setId(id);
            rv.setCompanyId(companyId);
            rv.setLink(link);
            rv.setUrlKey(urlKey);
            rv.setImg(img);
            rv.setTitle(title);
            rv.setDescription(description);
            rv.setDate(date);
            rv.setdSort(dSort);

            // Inserts or replaces by primary key, as in addNewsToStore.
            return  realm.copyToRealmOrUpdate(rv);

        }).map(RealmDataService::getVideoPosterFromRealm);
    }

    @Override
    public Observable<List<VideoPoster>> videoPosterFromRealm() {
        // Newest dSort first; each row is converted and collected synchronously, as in
        // albumFromRealm.
        return RealmObservable.results(context, realm -> realm.where(RealmVideoPoster.class).findAllSorted("dSort", Sort.DESCENDING))
                .map(
                        realmVideoPosters -> {

                            List<VideoPoster> albums=new ArrayList<>(realmVideoPosters.size());

                            rx.Observable.from(realmVideoPosters).map(RealmDataService::getVideoPosterFromRealm)
                                    .subscribe(albums::add);

                            return albums;
                        }
                );
    }
// Бонус товары
    @Override
    public Observable<BonusProductDatum> addBonusProductToRealm(String id, String companyId, String name,
                                                                String photo, String description, String price,
                                                                String created, String modified, Date dSort) {

        // Stores one bonus product with every argument, including dSort, which is used only for
        // the ordering in getBonusProductFromRealm.
        return RealmObservable.object(context, realm -> {
            RealmBonusProductDatum rpd = new RealmBonusProductDatum();

            rpd.setId(id);
            rpd.setCompanyId(companyId);
            rpd.setName(name);
            rpd.setPhoto(photo);
            rpd.setDescription(description);
            rpd.setPrice(price);
            rpd.setCreated(created);
            rpd.setModified(modified);
            rpd.setdSort(dSort);

            return realm.copyToRealmOrUpdate(rpd);

        }).map(RealmDataService::getBonusProductDatumFromRealm);
    }

    @Override
    public Observable<List<BonusProductDatum>> getBonusProductFromRealm(){

        // Same dSort-descending query as the other list reads, but passed to
        // RealmObservable.remove rather than results; the rows it emits are converted here one by
        // one through addBonusProductDatum.
        return RealmObservable.remove(context, realm -> realm.where(RealmBonusProductDatum.class).findAllSorted("dSort", Sort.DESCENDING))
                .map(
                        realmBonusProductData -> {

                            List<BonusProductDatum> bonusProductData=new ArrayList<>(realmBonusProductData.size());

                            // Synchronous subscribe, so bonusProductData is complete before it is
                            // returned.
                            rx.Observable.from(realmBonusProductData).subscribe(
                                    data -> addBonusProductDatum(bonusProductData,data));

                            return bonusProductData;
                        }
                );
    }

    /**
     * Converts one Realm row with getBonusProductDatumFromRealm and appends it to the given list;
     * the list parameter is a raw List, so nothing checks its element type here.
     */
    static void addBonusProductDatum(List bonusProductData, RealmBonusProductDatum realmBonusProductDatum){

        bonusProductData.add(getBonusProductDatumFromRealm(realmBonusProductDatum));
    }
// Акции
    @Override
    public Observable<Share> addShareToStore(String id, String companyId, String title, String text, String img, String created, String modified, Date dSort, String html, String dateStart) {

        // Stores a share with its html body and dateStart; findShareByTitle later reads it back by
        // exact title.
        return RealmObservable.object(context, realm -> {

            RealmShare rs = new RealmShare();

            rs.setId(id);
            rs.setCompanyId(companyId);
            rs.setTitle(title);
            rs.setText(text);
            rs.setImg(img);
            rs.setCreated(created);
            rs.setModified(modified);
            rs.setHtml(html);
            rs.setDateStart(dateStart);
            rs.setdSort(dSort);

            return realm.copyToRealmOrUpdate(rs);
        }).map(RealmDataService::shareFromRealm);
    }

    @Override
    public Observable<List<Share>> listShares() {

        // Newest dSort first, converted by shareFromRealm into the list before it is returned.
        return RealmObservable.results(context, realm -> realm.where(RealmShare.class).findAllSorted("dSort", Sort.DESCENDING))
                .map(
                        realmShares -> {

                            List<Share> shares = new ArrayList<>(realmShares.size());

                            rx.Observable.from(realmShares).map(RealmDataService::shareFromRealm)
                                                     .subscribe(shares::add);

                            return shares;
                        }
                );
    }
// Категории товаров
    @Override
    public Observable<List<ProductCategory>> productCategoryFromRealm() {

        // Categories are ordered by the dSort that addRealmProductCategory stores from its sort
        // argument.
        return RealmObservable.results(context, realm -> realm.where(RealmProductCategory.class).findAllSorted("dSort", Sort.DESCENDING))
                .map(
                        realmProductCategories -> {

                            List<ProductCategory> list= new ArrayList<>(realmProductCategories.size());

                            rx.Observable.from(realmProductCategories).map(RealmDataService::productCategoryFromRealm)
                                    .subscribe(list::add);

                            return list;
                        }
                );
    }
// Товары
    @Override
    public Observable<List<Product>> productFromRealm() {

        // No sort is applied, so products come back in whatever order findAll returns them.
        return RealmObservable.results(context, realm -> realm.where(RealmProduct.class).findAll())
                .map(
                        realmProducts -> {

                            List<Product> list= new ArrayList<>(realmProducts.size());

                            rx.Observable.from(realmProducts).map(RealmDataService::getProductFromRealm)
                                    .subscribe(list::add);

                            return list;
                        }
                );
    }

    // Товары категории (по Id)
    @Override
    public Observable<List<Product>> getProductFromRealmById(String categoryId) {

        // Keeps only rows whose categoryId equals the argument exactly; an unknown id yields an
        // empty list, not an error.
        return RealmObservable.results(context, realm -> realm.where(RealmProduct.class).equalTo("categoryId", categoryId).findAll())
                .map(
                        realmProducts -> {

                            List<Product> list= new ArrayList<>(realmProducts.size());

                            rx.Observable.from(realmProducts).map(RealmDataService::getProductFromRealm)
                                    .subscribe(list::add);

                            return list;
                        }
                );
    }

    @Override
    public Observable<Boolean> isIdExist(String id, String size) {

        // Emits true when at least one cart row has this id and false otherwise; size plays no
        // part in the query.
        return RealmObservable.results(context, realm -> realm.where(RealmCart.class).equalTo("id",id).findAll())
                .map(
                        realmCarts -> !realmCarts.isEmpty()

                );
    }
// Профиль пользователя
    @Override
    public Observable<Customer> saveCustomer(String id, String companyId, String name, String surname, String patronymic,
                                             String sex, String birthdate, String email, String photo, String bonuses, String refId,
                                             String refCode, String banned, String banReason, String banEnding, String vk,
                                             String fb, String instagram, String created, String modified, String accessToken){

        // The whole profile, including accessToken, is written as one RealmCustomer and read back
        // by customerFromRealm.
        return RealmObservable.object(context, realm -> {

            RealmCustomer rc = new RealmCustomer();

            rc.setId(id);
            rc.setCompanyId(companyId);
            rc.setName(name);
            rc.setSurname(surname);
            rc.setPatronymic(patronymic);
            rc.setSex(sex);
            rc.setBirthdate(birthdate);
            rc.setEmail(email);
            rc.setPhoto(photo);
            rc.setBonuses(bonuses);
            rc.setRefId(refId);
            rc.setRefCode(refCode);
            rc.setBanned(banned);
            rc.setBanReason(banReason);
            rc.setBanEnding(banEnding);
            rc.setVk(vk);
            rc.setFb(fb);
            rc.setInstagram(instagram);
            rc.setCreated(created);
            rc.setModified(modified);
            rc.setAccessToken(accessToken);

            // A second save with the same primary key overwrites the stored profile instead of
            // adding another.
            return realm.copyToRealmOrUpdate(rc);
        }).map(RealmDataService::getCustomerFromRealm);
    }

    @Override
    public Observable<Cart> addToCart(String id, String subid, String categoryId, String companyId, String subDescription,
                                      String name, String description, String web, String price, Double priceExchange,
                                      String period, String lang, String image, Integer count, String pizzaSize) {

        // Stores one cart line with every product field plus count and size.
        return RealmObservable.object(context, realm -> {

            RealmCart rc = new RealmCart();

            rc.setId(id);
            rc.setSubid(subid);
            rc.setCategoryId(categoryId);
            rc.setCompanyId(companyId);
            rc.setSubDescription(subDescription);
            rc.setName(name);
            rc.setDescription(description);
            rc.setWeb(web);
            rc.setPrice(price);
            rc.setPriceExchange(priceExchange);
            rc.setPeriod(period);
            rc.setLang(lang);
            rc.setImage(image);
            // Count is stored as passed; nothing here adds it to an existing row, so saving count
            // 2 then count 1 under the same primary key leaves 1.
            rc.setCount(count);
            // The pizzaSize argument lands in the size field, which getCartData reads back with
            // getSize.
            rc.setSize(pizzaSize);

            return realm.copyToRealmOrUpdate(rc);
        }).map(RealmDataService::getCartData);
    }

    public void deleteCart(){

        // Works on the default Realm, not through context like the Observable methods.
        Realm realm = Realm.getDefaultInstance();
        // Realm writes must sit inside a transaction; removing objects without beginTransaction
        // would throw.
        realm.beginTransaction();
        // Removes every RealmCart row, emptying the whole cart in one step.
        realm.clear(RealmCart.class);
        realm.commitTransaction();
    }

    @Override
    public Observable<CustomerPhone> saveCustomerPhone(String id, String customerId, String phone, String created, String modified, Date dSort){

        // Stores one phone entry for a customer; it is read back, unsorted, by
        // customerPhoneFromRealm.
        return RealmObservable.object(context, realm -> {

            RealmCustomerPhone rcp = new RealmCustomerPhone();

            rcp.setId(id);
            rcp.setCustomerId(customerId);
            rcp.setPhone(phone);
            rcp.setCreated(created);
            rcp.setModified(modified);

            return realm.copyToRealmOrUpdate(rcp);

        }).map(RealmDataService::getCustomerPhoneFromRealm);
    }

    @Override
    public Observable<CustomerBonuse> saveRealmCustomerBonuse(String id, String customerId, String userId, String operation,
                                                              String amount, String subject, String date, String remain,
                                                              String created, String modified, Date dSort){

        // Stores one bonus operation with its amount and remain; the dSort stored here is not used
        // by customerBonuseFromRealm, which reads without sorting.
        return RealmObservable.object(context, realm -> {

            RealmCustomerBonuse rcb = new RealmCustomerBonuse();

            rcb.setId(id);
            rcb.setCustomerId(customerId);
            rcb.setUserId(userId);
            rcb.setOperation(operation);
            rcb.setAmount(amount);
            rcb.setSubject(subject);
            rcb.setDate(date);
            rcb.setRemain(remain);
            rcb.setCreated(created);
            rcb.setdSort(dSort);
            rcb.setModified(modified);

            return realm.copyToRealmOrUpdate(rcb);

        }).map(RealmDataService::getCustomerBonuseFromRealm);
    }
// Профиль пользователя
    @Override
    public Observable<Customer> customerFromRealm() {

        // Reads whichever RealmCustomer findFirst returns; no sort or filter picks among several
        // stored customers.
        return RealmObservable.object(context, realm -> realm.where(RealmCustomer.class).findFirst())
                .map(RealmDataService::getCustomerFromRealm);
    }

    @Override
    public Observable<List<CustomerPhone>> customerPhoneFromRealm() {

        // Unsorted, so phones come back in the order findAll gives them.
        return RealmObservable.results(context, realm -> realm.where(RealmCustomerPhone.class).findAll())
                .map(

                        realmCustomerPhones -> {

                            List<CustomerPhone> customerPhones= new ArrayList<>(realmCustomerPhones.size());

                            rx.Observable.from(realmCustomerPhones).map(RealmDataService::getCustomerPhoneFromRealm)
                                    .subscribe(customerPhones::add);

                            return  customerPhones;
                        }

                );
    }

    @Override
    public Observable<List<Cart>> getCart() {

        // All cart rows, unsorted, each converted by getCartData into the emitted list.
        return RealmObservable.results(context, realm -> realm.where(RealmCart.class).findAll())
                .map(
                        realmCarts -> {

                            List<Cart> carts = new ArrayList<>(realmCarts.size());

                            rx.Observable.from(realmCarts).map(RealmDataService::getCartData)
                                    .subscribe(carts::add);

                            return carts;
                        }
                );
    }

    @Override
    public Observable deleteCart(String id) {

        // Selects every cart row with this id and passes the results to RealmObservable.remove; Rx
        // all then turns the stream into a single Boolean.
        return RealmObservable.remove(context, realm -> realm.where(RealmCart.class).equalTo("id", id).findAll())
                .all(realmCarts -> {
                    // removeLast deletes the last matching row from the Realm, so each emitted
                    // result set loses one row.
                    realmCarts.removeLast();
                    // The predicate holds only if nothing remains, e.g. one row with this id gives
                    // true, two rows give false, and all stops at the first false.
                    return realmCarts.isEmpty();
                });
    }

    public void del(String id){

        // Like deleteCart(), uses the default Realm and its own transaction rather than
        // RealmObservable.
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // The query runs inside the transaction so the clear below is allowed to write.
        RealmResults<RealmCart>  realmCarts= realm.where(RealmCart.class).equalTo("id", id).findAll();
        // clear on the results deletes every matching row from the Realm, so all cart lines
        // sharing this id go at once, unlike deleteCart(String), which removes one per emitted
        // result.
        realmCarts.clear();

        // Commits the deletion; until then other Realm instances do not see it.
        realm.commitTransaction();
    }

    @Override
    public Observable<ProductCategory> addRealmProductCategory(String id, String subid, String companyId, String name,
                                                               String photo, String created, String modified, Integer color,
                                                               Integer bg, Date sort) {

        // Stores a category with its Integer color and bg; the sort argument becomes dSort for
        // productCategoryFromRealm's ordering.
        return RealmObservable.object(context, realm -> {

            RealmProductCategory r = new RealmProductCategory();

            r.setId(id);
            r.setSubid(subid);
            r.setCompanyId(companyId);
            r.setName(name);
            r.setPhoto(photo);
            r.setCreated(created);
            r.setModified(modified);
            r.setColor(color);
            r.setBg(bg);
            r.setdSort(sort);

            return realm.copyToRealmOrUpdate(r);

        }).map(RealmDataService::productCategoryFromRealm);
    }

    @Override
    public Observable<Album> albumToRealm(String id, String companyId, String name, String cover,
                                          String created, Date dSort) {

        // Stores an album; dSort is kept for ordering in albumFromRealm but dropped by the
        // converter.
        return RealmObservable.object(context, realm -> {

            RealmAlbum ra = new RealmAlbum();

            ra.setId(id);
            ra.setCompanyId(companyId);
            ra.setName(name);
            ra.setCover(cover);
            ra.setCreated(created);
            ra.setdSort(dSort);

            return realm.copyToRealmOrUpdate(ra);

        }).map(RealmDataService::albumFromRealm);
    }
// Описание товара
    @Override
    public Observable<Product> addProduct(String id, String subid, String categoryId, String companyId, String subDescription,
                                          String name, String description, String web, String price, Double priceExchange,
                                          String period, String lang, List<Src> src) {

        // Src photos are copied into unmanaged RealmSrc objects before the Realm lambda runs; a
        // null src list fails here in the loop, while an empty one gives a product with no photos.
        RealmList<RealmSrc> realmSrcs = new RealmList<>();
        RealmSrc realmSrc;

        for (Src srcList: src) {

            realmSrc = new RealmSrc();

            // Only the photo is carried over, since it is the only field Src exposes here.
            realmSrc.setPhoto(srcList.getPhoto());

            realmSrcs.add(realmSrc);
        }


        // copyToRealmOrUpdate below copies the product together with its RealmSrc list in one
        // call.
        return RealmObservable.object(context, realm -> {

            RealmProduct rp = new RealmProduct();

            rp.setId(id);
            rp.setSubid(subid);
            rp.setCategoryId(categoryId);
            rp.setCompanyId(companyId);
            rp.setSubDescription(subDescription);
            rp.setName(name);
            rp.setDescription(description);
            rp.setPrice(price);
            rp.setPriceExchange(priceExchange);
            rp.setPeriod(period);
            rp.setLang(lang);
            rp.setWeb(web);
            // The list is attached while the RealmSrc objects are still unmanaged, so they are
            // stored together with the product.
            rp.setSrc(realmSrcs);

            return realm.copyToRealmOrUpdate(rp);

        }).map(RealmDataService::getProductFromRealm);
    }
// Описание товара
    @Override
    public Observable<Src> addSrc(String photo) {

        // Stores a single photo entry on its own, with no link to any product.
        return RealmObservable.object(context, realm ->{

            RealmSrc rsrc = new RealmSrc();

            rsrc.setPhoto(photo);

            // copyToRealm always inserts, so two calls with the same photo add two separate rows.
            return realm.copyToRealm(rsrc);

        }).map(RealmDataService::srcFromRealm);
    }

    @Override
    public Observable<Cart> findProductById(String id, String price) {

        // First cart row with this id; the price argument takes no part in the query.
        return RealmObservable.object(context, realm -> realm.where(RealmCart.class).equalTo("id", id).findFirst())
                                                    .map(RealmDataService::getCartData);
    }
// Акции
    @Override
    public Observable<Share> findShareByTitle(String title){
        // Exact string match on title; only the first matching share is emitted.
        return RealmObservable.object(context, realm -> realm.where(RealmShare.class).equalTo("title", title).findFirst())
                .map(
                        RealmDataService::shareFromRealm
                );
    }

    @Override
    public Observable<Cart> findProductByPrice(String price){
        // Price is a String, so the match is textual: a cart row stored with "100" is not found by
        // "100.0".
        return RealmObservable.object(context, realm -> realm.where(RealmCart.class).equalTo("price", price).findFirst())
                .map(
                        RealmDataService::getCartData
                );
    }

    @Override
    public Observable<List<CustomerBonuse>> customerBonuseFromRealm() {

        // Unsorted; each bonus entry is converted by getCustomerBonuseFromRealm and collected
        // synchronously before return.
        return RealmObservable.results (context, realm -> realm.where(RealmCustomerBonuse.class).findAll())
                .map(
                        realmCustomerBonuses -> {

                            List<CustomerBonuse> customerBonuses= new ArrayList<>(realmCustomerBonuses.size());

                            rx.Observable.from(realmCustomerBonuses).map(RealmDataService::getCustomerBonuseFromRealm)
                                    .subscribe(customerBonuses::add);


                            return customerBonuses;

                        }

                );
    }

    /**
     * Builds a Cart from a RealmCart by reading every getter in the order of the Cart constructor,
     * count and size included; each write and read path for cart data ends here.
     */
    static Cart getCartData(RealmCart rc) {

        return new Cart(rc.getId(), rc.getSubid(), rc.getCategoryId(), rc.getCompanyId(),
                        rc.getSubDescription(), rc.getName(), rc.getDescription(),
                        rc.getWeb(), rc.getPrice(), rc.getPriceExchange(),
                        rc.getPeriod(), rc.getLang(), rc.getImage(), rc.getCount(), rc.getSize());
    }

    /**
     * Converts a product and its photo list; the RealmSrc list is walked and each entry converted
     * with srcFromRealm before the Product is built.
     */
    static Product getProductFromRealm(RealmProduct realmProduct){

        // A product saved by addProduct with an empty src list gives an empty list here, and list
        // below is then empty.
        RealmList<RealmSrc> realmSrc = realmProduct.getSrc();

        List<Src> list = new ArrayList<>(realmSrc.size());

        for (RealmSrc src : realmSrc) {
            list.add(srcFromRealm(src));
        }

        // status is read from the Realm object even though addProduct sets no status, so its value
        // is whatever the RealmProduct holds by default or from another writer.
        return new Product(realmProduct.getId(),realmProduct.getStatus(), realmProduct.getSubid(),
                            realmProduct.getCategoryId(), realmProduct.getCompanyId(), realmProduct.getSubDescription(),
                            realmProduct.getName(), realmProduct.getDescription(), realmProduct.getWeb(),
                            realmProduct.getPrice(), realmProduct.getPriceExchange(), realmProduct.getPeriod(),
                            realmProduct.getLang(), list);
    }

    /**
     * Copies the nine stored share fields; dSort stays behind in the Realm object.
     */
    static Share shareFromRealm(RealmShare r){

       return new Share(r.getId(), r.getCompanyId(), r.getTitle(),
                        r.getText(), r.getImg(), r.getCreated(),
                        r.getModified(), r.getHtml(), r.getDateStart());
    }

    /**
     * Src is rebuilt from the photo alone.
     */
    static Src srcFromRealm(RealmSrc r){
        return new Src(r.getPhoto());
    }

    /**
     * html is read from the Realm object although addNewsToStore sets no html, so it carries
     * whatever the stored RealmNews holds.
     */
    static News getNewsFromRealm(RealmNews realmNews) {
        return new News(realmNews.getId(), realmNews.getDate(), realmNews.getImg(),
                        realmNews.getTitle(), realmNews.getDescription(), realmNews.getHtml());
    }

    /**
     * Passes color and bg through as Integer, so a null stored value stays null in
     * ProductCategory.
     */
    static ProductCategory productCategoryFromRealm(RealmProductCategory r){
       return new ProductCategory(r.getId(), r.getSubid(), r.getCompanyId(),
                                  r.getName(), r.getPhoto(), r.getCreated(),
                                  r.getModified(), r.getColor(), r.getBg());
    }

    /**
     * Copies all 21 profile fields, accessToken last, in the same order saveCustomer sets them.
     */
    static Customer getCustomerFromRealm(RealmCustomer rc) {

        return new Customer(rc.getId(), rc.getCompanyId(), rc.getName(),
                            rc.getSurname(), rc.getPatronymic(), rc.getSex(),
                            rc.getBirthdate(), rc.getEmail(), rc.getPhoto(),
                            rc.getBonuses(), rc.getRefId(), rc.getRefCode(),
                            rc.getBanned(), rc.getBanReason(), rc.getBanEnding(),
                            rc.getVk(), rc.getFb(), rc.getInstagram(),
                            rc.getCreated(), rc.getModified(), rc.getAccessToken());
    }

    /**
     * Copies the five phone fields written by saveCustomerPhone.
     */
    static CustomerPhone getCustomerPhoneFromRealm(RealmCustomerPhone rcp){

        return new CustomerPhone(rcp.getId(), rcp.getCustomerId(), rcp.getPhone(),
                                 rcp.getCreated(), rcp.getModified());
    }

    /**
     * Copies ten fields; dSort, which saveRealmCustomerBonuse stores, is not passed on.
     */
    static CustomerBonuse getCustomerBonuseFromRealm(RealmCustomerBonuse rcb){

        return new CustomerBonuse(rcb.getId(), rcb.getCustomerId(), rcb.getUserId(),
                                  rcb.getOperation(), rcb.getAmount(), rcb.getSubject(),
                                  rcb.getDate(), rcb.getRemain(), rcb.getCreated(), rcb.getModified());
    }

    /**
     * Keeps five fields; dSort is left in the Realm object.
     */
    static Album albumFromRealm(RealmAlbum ra){

        return new Album(ra.getId(),ra.getCompanyId(),ra.getName(),ra.getCover(),ra.getCreated());
    }

    /**
     * Constructor order places date before urlKey, which differs from the setter order in
     * videoPosterToRealm, so the arguments must follow the VideoPoster constructor when fields
     * change.
     */
    static VideoPoster getVideoPosterFromRealm(RealmVideoPoster rv){

        return new VideoPoster(rv.getId(), rv.getCompanyId(), rv.getLink(), rv.getDate(),
                rv.getUrlKey(), rv.getImg(), rv.getTitle(), rv.getDescription());
    }

    /**
     * Copies eight fields; dSort is used only for ordering and is not passed on.
     */
    static BonusProductDatum getBonusProductDatumFromRealm(RealmBonusProductDatum rpd){

        return new BonusProductDatum(rpd.getId(), rpd.getCompanyId(), rpd.getName(), rpd.getPhoto(),
                                     rpd.getDescription(), rpd.getPrice(), rpd.getCreated(), rpd.getModified());
    }

}
