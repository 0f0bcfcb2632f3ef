package com.dornelor.data.services;

import com.dornelor.data.model.authorisation.profile.Customer;
import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.model.authorisation.profile.CustomerPhone;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomer;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerBonuse;
import com.dornelor.data.model.authorisation.profile.realm.RealmCustomerPhone;
import com.dornelor.data.model.cart.Cart;
import com.dornelor.data.model.cart.RealmCart;
import com.dornelor.data.model.media.video.VideoPoster;
import com.dornelor.data.model.media.video.realm.RealmVideoPoster;
import com.dornelor.data.model.news.News;
import com.dornelor.data.model.news.realm.RealmNews;
import com.dornelor.data.model.product.Product;
import com.dornelor.data.model.product.Src;
import com.dornelor.data.model.product.realm.RealmProduct;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** RealmDataService over the in-memory Realm stand-in, called as the presenters call it. */
public class RealmDataServiceTest {

    private final RealmDataService rds = new RealmDataService(null);

    @Before
    public void emptyStore() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<? extends io.realm.RealmObject> c : Arrays.asList(RealmNews.class, RealmVideoPoster.class, RealmCart.class,
                RealmCustomer.class, RealmCustomerPhone.class, RealmCustomerBonuse.class, RealmProduct.class)) {
            realm.clear(c);
        }
        realm.commitTransaction();
    }

    @Test
    public void newsAndVideosReadBackNewestFirstAndOneRowPerId() {
        rds.addNewsToStore("1", "01.02.2016 10:00", "/a.jpg", "old", "text1", new Date(1000)).toBlocking().single();
        rds.addNewsToStore("2", "02.02.2016 10:00", "/b.jpg", "new", "text2", new Date(2000)).toBlocking().single();
        News saved = rds.addNewsToStore("1", "01.02.2016 10:00", "/a.jpg", "old, edited", "text1", new Date(1000))
                .toBlocking().single();
        assertEquals("old, edited", saved.getTitle());

        List<News> news = rds.listNews().toBlocking().single();
        assertEquals(2, news.size());
        assertEquals("2", news.get(0).getId());
        assertEquals("02.02.2016 10:00", news.get(0).getCreated());
        assertEquals("text2", news.get(0).getText());
        assertEquals("old, edited", news.get(1).getTitle());

        rds.videoPosterToRealm("7", "18", "l7", "01.01.2016 10:00", "k7", "/7.jpg", "seven", "d7", new Date(7000)).toBlocking().single();
        rds.videoPosterToRealm("9", "18", "l9", "01.01.2016 11:00", "k9", "/9.jpg", "nine", "d9", new Date(9000)).toBlocking().single();
        rds.videoPosterToRealm("8", "18", "l8", "01.01.2016 12:00", "k8", "/8.jpg", "eight", "d8", new Date(8000)).toBlocking().single();
        List<VideoPoster> videos = rds.videoPosterFromRealmRealm().toBlocking().single();
        assertEquals(Arrays.asList("9", "8", "7"), Arrays.asList(videos.get(0).getId(), videos.get(1).getId(), videos.get(2).getId()));
        assertEquals("/9.jpg", videos.get(0).getImg());
    }

    @Test
    public void cartAddFindDeleteOneAndClear() {
        addToCart("10", "150", 1);
        addToCart("11", "200", 2);
        Cart updated = addToCart("10", "150", 3);
        assertEquals(3, (int) updated.getCount());
        assertEquals(2, rds.getCart().toBlocking().single().size());

        Cart found = rds.findProductById("11", "200").toBlocking().single();
        assertEquals("Pizza 11", found.getName());
        assertEquals(2, (int) found.getCount());
        assertNull(rds.findProductById("99", "0").toBlocking().singleOrDefault(null));

        rds.del("10");
        List<Cart> left = rds.getCart().toBlocking().single();
        assertEquals(1, left.size());
        assertEquals("11", left.get(0).getId());

        assertTrue((Boolean) rds.deleteCart("11").toBlocking().single());
        assertTrue(rds.getCart().toBlocking().single().isEmpty());

        addToCart("12", "100", 1);
        addToCart("13", "100", 1);
        rds.deleteCart();
        assertTrue(rds.getCart().toBlocking().single().isEmpty());
    }

    @Test
    public void customerPhonesAndBonusesSavedAndReadBack() {
        rds.saveCustomer("5", "18", "Ivan", "Petrenko", "P", "m", "01.01.1990", "i@example.com", "/p.jpg", "120",
                null, "RC", "0", null, null, null, null, null, "2016-01-01 10:00:00", "2016-01-02 10:00:00", "tok")
                .toBlocking().single();
        Customer c = rds.customerFromRealm().toBlocking().single();
        assertEquals("5", c.getId());
        assertEquals("Petrenko", c.getSurname());
        assertEquals("120", c.getBonuses());
        assertEquals("tok", c.getAccessToken());

        rds.saveCustomerPhone("p1", "5", "380501234567", "01-01-2016 10:00:00", "m", new Date()).toBlocking().single();
        rds.saveCustomerPhone("p1", "5", "380501234567", "01-01-2016 10:00:00", "m", new Date()).toBlocking().single();
        List<CustomerPhone> phones = rds.customerPhoneFromRealm().toBlocking().single();
        assertEquals(1, phones.size());
        assertEquals("380501234567", phones.get(0).getPhone());

        rds.saveRealmCustomerBonuse("b1", "5", "u", "plus", "50", "visit", "01.01.2016", "70", "2016-01-01 10:00:00", "m", new Date(1))
                .toBlocking().single();
        rds.saveRealmCustomerBonuse("b2", "5", "u", "minus", "20", "gift", "02.01.2016", "50", "2016-01-02 10:00:00", "m", new Date(2))
                .toBlocking().single();
        List<CustomerBonuse> bonuses = rds.customerBonuseFromRealm().toBlocking().single();
        assertEquals(2, bonuses.size());
        assertEquals("plus", bonuses.get(0).getOperation());
        assertEquals("70", bonuses.get(0).getRemain());
        assertEquals("minus", bonuses.get(1).getOperation());
    }

    @Test
    public void productsByCategoryIdAndIsIdExist() {
        addProduct("1", "5", "/1.jpg");
        addProduct("2", "6", "/2.jpg");
        addProduct("3", "5", "/3.jpg");
        List<Product> products = rds.getproductFromRealmById("5").toBlocking().single();
        assertEquals(2, products.size());
        assertEquals("1", products.get(0).getId());
        assertEquals("/3.jpg", products.get(1).getSrc().get(0).getPhoto());
        assertTrue(rds.getproductFromRealmById("7").toBlocking().single().isEmpty());

        addToCart("10", "150", 1);
        assertTrue(rds.isIdExist("10", "150").toBlocking().single());
        assertFalse(rds.isIdExist("1", "150").toBlocking().single());
    }

    private Cart addToCart(String id, String price, int count) {
        return rds.addToCart(id, null, "5", "18", "sub", "Pizza " + id, "desc", "", price, null, "", "ru", "/c.jpg", count, "30")
                .toBlocking().single();
    }

    private void addProduct(String id, String categoryId, String photo) {
        rds.addProduct(id, null, categoryId, "18", "sub", "P" + id, "desc", "", "100", 1.5, "", "ru",
                Collections.singletonList(new Src(photo))).toBlocking().single();
    }
}
