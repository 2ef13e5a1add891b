package uk.co.dordelor.smartsite.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;
import android.util.Pair;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;
import uk.co.dordelor.smartsite.SystemConnect;
import uk.co.dordelor.smartsite.Util;
import uk.co.dordelor.smartsite.api.json.CustomerResponse;
import uk.co.dordelor.smartsite.api.json.GetConfigResponse;
import uk.co.dordelor.smartsite.api.json.GetJobBookingsResponse;
import uk.co.dordelor.smartsite.api.json.GetPictureResponse;
import uk.co.dordelor.smartsite.realmObjects.PicturesR;

/**
 * The app's own server calls against the stand-in server, reached as the app reaches its servers:
 * registration on https://registration.example (hosts file and trust store set by the build), then
 * the back-end URL that registration stored. The JDK's own TLS serves and trusts the stand-in's
 * certificate, so Robolectric's Conscrypt provider stays out.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerCallsTest {
    private static final String USER = "ENG1";
    /**
     * Requests carry the md5 of the password, not the password itself, and the refused cases below
     * hash their wrong password the same way.
     */
    private static final String PASSWORD = Util.md5("SECRET");
    private static StandInServer server;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so tests compare against baseUrl() instead of
        // a fixed address.
        server = StandInServer.start(0, Paths.get(ServerCallsTest.class.getResource("/standin/test-seed.json").toURI()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void registerDevice() throws Exception {
        // A bare Activity is enough as the context that SystemConnect and the request classes are
        // built with.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("success", register("TEST01"));
        // RetrofitInstance keeps the endpoint of its first use until the app starts again
        Field instance = RetrofitInstance.class.getDeclaredField("instance");
        // The field is private, so reflection must open it before it can be set to null.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private String register(String systemId) throws Exception {
        SystemConnect connect = new SystemConnect(activity, false);
        connect.systemid = systemId;
        // execute runs the registration as a background task. get waits at most 30 seconds for its
        // result string and throws TimeoutException rather than hanging the test.
        return connect.execute().get(30, TimeUnit.SECONDS);
    }

    @Test
    public void registrationStoresTheBackEndOrSaysWhyNot() throws Exception {
        assertEquals(server.baseUrl(), new Util().getEndPoint(activity));
        // An unknown system id gives the reason as the result string in place of "success".
        assertEquals("System id OTHER is not registered", register("OTHER"));
    }

    @Test
    public void loginChecksTheMd5PasswordAndGivesTheConfig() {
        Pair<String, GetConfigResponse> config = new GetConfig(activity).run(USER, PASSWORD);
        // A null first member means the login was accepted.
        assertNull(config.first);
        assertEquals("True", config.second.timeslotLabour);
        assertEquals(8.0, config.second.maxHoursPerDayForNP, 0);

        Pair<String, GetConfigResponse> refused = new GetConfig(activity).run(USER, Util.md5("WRONG"));
        assertEquals("Invalid user name or password", refused.first);
        assertNull(refused.second);
    }

    @Test
    public void bookingsAndCustomersComeFromTheServer() {
        Pair<ResultHolder, GetJobBookingsResponse> bookings = new GetJobBookings(activity).run(USER, PASSWORD);
        // Request classes that return a ResultHolder report failure through its error flag and
        // status code rather than a message.
        assertFalse(bookings.first.error);
        assertEquals("1001", bookings.second.data.get(0).jobNo);
        assertEquals("01/07/2025", bookings.second.data.get(0).date);

        Pair<ResultHolder, List<CustomerResponse>> customers = new GetCustomers(activity).run(USER, PASSWORD);
        assertEquals("Acme Water Ltd", customers.second.get(0).company);

        Pair<ResultHolder, List<CustomerResponse>> refused = new GetCustomers(activity).run(USER, Util.md5("WRONG"));
        assertTrue(refused.first.error);
        // A wrong password is refused with HTTP status 401.
        assertEquals(401, refused.first.code);
    }

    @Test
    public void uploadedPictureIsServedBackUntilDeleted() {
        PicturesR picture = new PicturesR();
        picture.setJobNo("1001");
        picture.setId("0");
        picture.setTitle("Pump");
        picture.setImgData(new byte[] {1, 2, 3});
        // A null result means success. The upload also replaces the placeholder id "0" on the
        // picture object with the id the server gave, which the fetch and delete below use.
        assertNull(new UploadPicture(activity).run(picture, USER, PASSWORD));
        String id = picture.getId();
        assertNotEquals("0", id);

        GetPictureResponse fetched = new GetPicture(activity).run(id, USER, PASSWORD).second;
        assertEquals("Pump", fetched.comment);
        // The photo comes back as Base64 text, and decoding it must give the three bytes sent.
        assertArrayEquals(new byte[] {1, 2, 3}, Base64.decode(fetched.base64Photo, Base64.DEFAULT));

        assertNull(new DeletePicture(activity).run(id, USER, PASSWORD));
        // Once deleted, a fetch fails with the server's "Not Found" as its error and no body.
        assertEquals("Not Found", new GetPicture(activity).run(id, USER, PASSWORD).first);
    }
}
