package uk.co.dordelor.smartsite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * Starts the app as the launcher does (MyApplication from the manifest, then MainActivity) with the
 * stand-in server running on its demo seed, follows MainActivity to the screen it opens first,
 * prints that screen's texts and saves it as target/first-screen.png. Run it with the README's
 * start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port and seed path come from the standin.port and standin.seed system properties;
        // without them the port is 0 and the seed is the repository's demo seed.
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0),
                Path.of(System.getProperty("standin.seed", "stubs/standin/seed.json")));
        try {
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // If MainActivity stays open or starts nothing, it is the screen that gets reported.
            if (screen.isFinishing() && next != null) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("First screen: " + screen.getClass().getSimpleName()
                    + " (stand-in back end on " + server.baseUrl() + ")");
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if
            // either side is 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream fails if the target directory does not exist.
            try (OutputStream out = new FileOutputStream("target/first-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/first-screen.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, e.g. a hint Username prints as
            // [Username]; a view with neither text nor hint prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "";
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        // Children are visited in order, depth first, so the lines follow the layout's view order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
