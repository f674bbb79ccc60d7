package com.landarix.fashionhairstyles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;

import java.net.InetAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the app's tests: the content server that the fragments reach by name. The hosts file
 * given to the test JVM points content.example and style-catalog.example at this machine, where
 * this serves HTTPS on 127.0.0.1:443 from the bodies that each test puts into {@link #bodies}.
 * Images are served from /img/ on the same server.
 */
public abstract class ContentServerBase {
    static final String SERVER = "https://style-catalog.example";

    final Map<String, String> bodies = new ConcurrentHashMap<>();
    final Set<String> requested = ConcurrentHashMap.newKeySet();
    private MockWebServer web;

    @Before
    public void startServer() throws Exception {
        HeldCertificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName("content.example").addSubjectAlternativeName("style-catalog.example").build();
        HandshakeCertificates server = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        HandshakeCertificates client = new HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate()).build();
        HttpsURLConnection.setDefaultSSLSocketFactory(client.sslSocketFactory());
        web = new MockWebServer();
        web.useHttps(server.sslSocketFactory(), false);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requested.add(path);
                if (path.startsWith("/img/")) {
                    return new MockResponse().setBody("image bytes of " + path);
                }
                String body = bodies.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 443);
    }

    @After
    public void stopServer() throws Exception {
        Glide.tearDown();
        web.shutdown();
    }

    /** The home tab's data: three slides and six new images. */
    void serveHome() throws Exception {
        JSONArray slides = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            slides.put(new JSONObject().put("id", "" + i).put("img_url", SERVER + "/img/slide" + i + ".png")
                    .put("website_link", "https://shop.example/slide" + i));
        }
        bodies.put("/Fashion/Folder/get_slider_data.php", slides.toString());
        bodies.put("/Fashion/New_Added_Images/get_data.php", images("new", 6));
    }

    /** A JSON array of count image URLs named prefix1.png, prefix2.png ... */
    static String images(String prefix, int count) {
        JSONArray urls = new JSONArray();
        for (int i = 1; i <= count; i++) {
            urls.put(SERVER + "/img/" + prefix + i + ".png");
        }
        return urls.toString();
    }

    /** Runs the main looper while Volley and Glide work on their threads, until done holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
