package com.dornelor.data.network;

import com.dornelor.data.model.upload.UploadImage;
import com.dornelor.forsage.presenter.impl.RegistrationPresenterImpl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static com.dornelor.forsage.AppTestSupport.crm;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The app's own upload over OkHttp against the CRM stand-in (stubs/crm): the registration job checks only the
 * path it gets back, this checks that the picture arrives whole.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiTest {

    @Test
    public void uploadedPictureIsServedAtItsPath() throws Exception {
        crm("ensureStarted");
        File png = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        UploadImage upload = new RegistrationPresenterImpl().upload(png.getPath(), "avatar").toBlocking().single();
        assertEquals("0", upload.getCode());

        byte[] served = new OkHttpClient().newCall(new Request.Builder()
                .url("http://admin.photos.example" + upload.getPath()).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);
    }
}
