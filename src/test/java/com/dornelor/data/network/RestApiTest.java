package com.dornelor.data.network;

import com.dornelor.data.model.Push;
import com.dornelor.data.model.authorisation.confirm.AccessResponse;
import com.dornelor.data.model.authorisation.login.LoginResponse;
import com.dornelor.data.model.authorisation.profile.CustomerBonuse;
import com.dornelor.data.model.authorisation.profile.ProfileResponse;
import com.dornelor.data.model.bonus.Scan;
import com.dornelor.data.model.upload.UploadImage;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.presenter.impl.RegistrationPresenterImpl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's network code against the CRM stand-in (stubs/crm), started once per JVM. Conscrypt is off: as the
 * JVM's first security provider it breaks the JDK's TLS, which the stand-in's https listener uses.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RestApiTest {
    private static final String PHONE = "0501234567";

    @BeforeClass
    public static void startCrm() throws Exception {
        crm("ensureStarted");
    }

    /** The stand-in lives in the system class loader, outside Robolectric's per-class loaders. */
    private static Object crm(String method, Object... args) throws Exception {
        Class<?> c = ClassLoader.getSystemClassLoader().loadClass("crm.CrmServer");
        for (Method m : c.getMethods()) if (m.getName().equals(method)) return m.invoke(null, args);
        throw new NoSuchMethodException(method);
    }

    private static RestApi restApi() throws Exception {
        Method provide = ActivityModule.class.getDeclaredMethod("provideRestApi");
        provide.setAccessible(true);
        return (RestApi) provide.invoke(new ActivityModule(null));
    }

    private static LoginResponse login(RestApi api) {
        return api.login("{\"company_id\":\"18\",\"customer_phone\":\"38" + PHONE + "\"}").toBlocking().single();
    }

    private static AccessResponse access(RestApi api, String token, String code) {
        return api.access("{\"random_token\":\"" + token + "\",\"sms_code\":\"" + code + "\"}").toBlocking().single();
    }

    @Test
    public void loginAccessThenProfileOfSeededCustomer() throws Exception {
        RestApi api = restApi();
        LoginResponse login = login(api);
        assertEquals("0", login.getCode());
        AccessResponse access = access(api, login.getRandomToken(), (String) crm("lastSmsCode", PHONE));
        assertEquals("0", access.getCode());

        ProfileResponse profile = api.profile("{\"company_id\":\"18\",\"phone\":\"38" + PHONE
                + "\",\"access_token\":\"" + access.getAccess_token() + "\"}").toBlocking().single();
        assertEquals("Иван", profile.getCustomer().getName());
        assertEquals("380501234567", profile.getCustomerPhone().get(0).getPhone());
        int balance = 0;
        for (CustomerBonuse b : profile.getCustomerBonuses())
            balance += (b.getOperation().equals("minus") ? -1 : 1) * Integer.parseInt(b.getAmount());
        assertTrue(profile.getCustomerBonuses().size() >= 3);
        assertEquals(String.valueOf(balance), profile.getCustomer().getBonuses());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        RestApi api = restApi();
        LoginResponse login = login(api);
        String wrong = String.format("%04d", (Integer.parseInt((String) crm("lastSmsCode", PHONE)) + 1) % 10000);
        assertEquals("2", access(api, login.getRandomToken(), wrong).getCode());
    }

    @Test
    public void qrCodeIsCreditedOnce() throws Exception {
        RestApi api = restApi();
        String json = "{\"customer_id\":\"1\",\"code\":\"CLUB-BAR-30\"}";
        Scan first = api.scan(json).toBlocking().single();
        assertEquals("0", first.getCode());
        assertEquals("Начислено 30 бонусов", first.getMessage());
        assertEquals("3", api.scan(json).toBlocking().single().getCode());
    }

    @Test
    public void pushHistoryOverHttps() throws Exception {
        Push[] pushes = ApiClient.getClient().create(RestApi.class).getPushHistory("{\"company_id\":\"18\"}").execute().body();
        assertEquals(3, pushes.length);
        assertEquals("2016-03-18 15:00:00", pushes[0].getDate());
    }

    @Test
    public void uploadedPictureIsServedAtItsPath() throws Exception {
        File png = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        UploadImage upload = new RegistrationPresenterImpl().upload(png.getPath(), "avatar").toBlocking().single();
        assertEquals("0", upload.getCode());

        byte[] served = new OkHttpClient().newCall(new Request.Builder()
                .url("http://admin.photos.example" + upload.getPath()).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);
    }
}
