/*
 * Checks the offline reads of RealmDataService (video posters and a category's products) and the
 * fields a cart row keeps, all against the default Realm. Each test starts from empty poster,
 * product and cart tables. It writes through the service's Observable methods and blocks on each
 * one's single emission before it reads back, so every read sees the committed rows.
 */
package com.dornelor.data.services;

import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.model.media.video.realm.RealmVideoPoster;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.Src;
import com.dornelor.data.model.product.realm.RealmProduct;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The offline reads that no job test reaches (videos, a category's products) and a cart row's fields, called as the presenters call them. */
public class RealmDataServiceTest {

    /**
     * Built with a null constructor argument; these tests call only the methods that read or write
     * Realm.
     */
    private final RealmDataService rds = new RealmDataService(null);

    @Before
    public void emptyStore() {
        Realm realm = Realm.getDefaultInstance();
        // Realm accepts clear calls only inside a write transaction, so all three tables are
        // emptied in one transaction before any test writes.
        realm.beginTransaction();
        realm.clear(RealmVideoPoster.class);
        realm.clear(RealmProduct.class);
        realm.clear(RealmCart.class);
        realm.commitTransaction();
    }

    @Test
    public void storedVideoReadsBackWithItsFields() {
        // single() blocks until the write's Observable emits and fails unless exactly one item
        // arrives, so the row is stored before the next line reads it.
        rds.videoPosterToRealm("7", "18", "l7", "01.01.2016 10:00", "k7", "/7.jpg", "seven", "d7", new Date(7000)).toBlocking().single();
        List<VideoPoster> videos = rds.videoPosterFromRealm().toBlocking().single();
        assertEquals(1, videos.size());
        VideoPoster v = videos.get(0);
        // Joining the eight getters with spaces checks every string field in one assertion, and a
        // mismatch shows which one differs; the Date argument is not among them.
        assertEquals("7 18 l7 01.01.2016 10:00 k7 /7.jpg seven d7", String.join(" ", v.getId(), v.getCompanyId(), v.getLink(),
                v.getDate(), v.getUrlKey(), v.getImg(), v.getTitle(), v.getDescription()));
    }

    @Test
    public void productsOfOneCategoryWithTheirPhotos() {
        addProduct("1", "5", "/1.jpg");
        addProduct("2", "6", "/2.jpg");
        addProduct("3", "5", "/3.jpg");
        // The argument is a category id: with "5" the query matches products 1 and 3 and skips 2,
        // and the assertions expect them in insertion order.
        List<Product> products = rds.getProductFromRealmById("5").toBlocking().single();
        assertEquals(2, products.size());
        assertEquals("1", products.get(0).getId());
        assertEquals("/3.jpg", products.get(1).getSrc().get(0).getPhoto());
        // A category with no products gives an empty list rather than an error or no emission.
        assertTrue(rds.getProductFromRealmById("7").toBlocking().single().isEmpty());
    }

    @Test
    public void cartRowKeepsTheProductsWebOffers() {
        String web = "[{\"title\":\"30 см\",\"price\":\"150\"}]";
        // The JSON string passed as the web argument must come back unchanged from the emitted
        // cart row.
        assertEquals(web, rds.addToCart("9", "9-30", "5", "18", "", "P9", "desc", web, "150", 1.5, "", "ru", "/9.jpg", 1, "30 см")
                .toBlocking().single().getWeb());
    }

    private void addProduct(String id, String categoryId, String photo) {
        rds.addProduct(id, null, categoryId, "18", "sub", "P" + id, "desc", "", "100", 1.5, "", "ru",
                Collections.singletonList(new Src(photo))).toBlocking().single();
    }
}
