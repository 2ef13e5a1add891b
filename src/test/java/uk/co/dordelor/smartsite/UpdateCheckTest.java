package uk.co.dordelor.smartsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The login screen offers a newer version that the update file names, once a day. */
public class UpdateCheckTest extends AppTestBase {

    @Override
    protected JsonObject seed() throws IOException {
        JsonObject seed = super.seed();
        seed.addProperty("version", "7.1");
        return seed;
    }

    @Test
    public void aNewerVersionIsOfferedOncePerDay() {
        MainActivity login = register();
        waitUntil(() -> latestDialog() != null);
        assertEquals("A newer version of Smart Site is available would you like to download it now?", dialogMessage());
        // Accepting does not download anything itself; it starts an activity, which the shadow of
        // the login screen records as the next started one.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent download = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://ftp.updates.example", download.getDataString());

        // A fresh login screen in the same run must not ask again. Waiting two seconds of
        // wall-clock time lets its check finish, so the null below is not merely a dialog that had
        // not shown yet.
        Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(latestDialog());
    }
}
