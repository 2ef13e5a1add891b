/*
 * Walks the generated R classes by reflection. Each layout name is turned into a binding class
 * name, and that binding's static inflate is called with a themed context. Each menu is inflated
 * into a MenuBuilder, and a fixed list of button drawables is decoded and its pixels counted. The
 * totals 103 and 29 pin how many bindings and menus exist, so adding or removing either means
 * changing those numbers.
 */
package uk.co.dordelor.smartsite.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.R;

/**
 * Every layout of the app inflates through its binding under the app's theme, so each view that a
 * binding names is there with the class it expects, and every menu inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Inflation resolves theme attributes from this context, so it wraps the application in the
     * app's own theme.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bound = new ArrayList<>();
        // getFields gives every layout in R.layout, including layouts merged in from libraries.
        for (Field layout : R.layout.class.getFields()) {
            // A binding is named after its layout: list_item_log gives ListItemLogBinding.
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                // Layouts with no binding class in this package are skipped rather than failed.
                binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            } catch (ClassNotFoundException libraryLayout) {
                continue;
            }
            // Passing a null parent and false attaches nothing. If the binding cannot find a view
            // or gets the wrong class, inflate throws, and invoke wraps that in an
            // InvocationTargetException that fails the test.
            ViewBinding b = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(layout.getName(), b.getRoot());
            bound.add(layout.getName());
        }
        // A layout whose binding name does not match this conversion would be skipped silently,
        // and this total is what catches it.
        assertEquals(103, bound.size());
    }

    @Test
    public void everyMenuInflates() throws Exception {
        SupportMenuInflater inflater = new SupportMenuInflater(context);
        Field[] menus = R.menu.class.getFields();
        assertEquals(29, menus.length);
        for (Field menu : menus) {
            MenuBuilder items = new MenuBuilder(context);
            // getInt(null) reads the static resource id of the menu.
            inflater.inflate(menu.getInt(null), items);
            // An empty menu fails with its resource name as the message.
            assertTrue(menu.getName(), items.size() > 0);
        }
    }

    /** An image that is all a button shows carries a word, in a colour that reads on its shape. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buttonImagesCarryAWord() {
        BitmapFactory.Options unscaled = new BitmapFactory.Options();
        // Decoding at the file's own pixel size, not scaled for screen density, keeps the count
        // below in real pixels.
        unscaled.inScaled = false;
        for (int id : new int[] {R.drawable.ic_filter_list, R.drawable.ic_add, R.drawable.ic_save, R.drawable.ic_tick,
                R.drawable.ic_edit_white, R.drawable.ic_edit, R.drawable.ic_delete, R.drawable.ic_exit, R.drawable.cog,
                R.drawable.ic_arrow_left, R.drawable.ic_arrow_right}) {
            Bitmap image = BitmapFactory.decodeResource(context.getResources(), id, unscaled);
            // The shape's colour is sampled in the middle column, an eighth of the way down.
            float shape = Color.luminance(image.getPixel(image.getWidth() / 2, image.getHeight() / 8));
            int word = 0;
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int pixel = image.getPixel(x, y);
                    float ink = Color.luminance(pixel);
                    // A fully opaque pixel counts as word ink when (lighter + 0.05) / (darker +
                    // 0.05) against the shape reaches 3. For example, luminance 1.0 against 0.2
                    // gives 1.05 / 0.25 = 4.2, which counts.
                    if (Color.alpha(pixel) == 255 && (Math.max(ink, shape) + 0.05f) / (Math.min(ink, shape) + 0.05f) >= 3) {
                        word++;
                    }
                }
            }
            // More than a twentieth of all pixels must be ink. For a 48 by 48 image that means
            // more than 2304 / 20 = 115 pixels, in integer division.
            assertTrue(context.getResources().getResourceEntryName(id) + ": " + word,
                    word > image.getWidth() * image.getHeight() / 20);
        }
    }
}
