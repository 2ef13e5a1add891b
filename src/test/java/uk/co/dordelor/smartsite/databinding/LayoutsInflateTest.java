package uk.co.dordelor.smartsite.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bound = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // A binding is named after its layout: list_item_log gives ListItemLogBinding.
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            } catch (ClassNotFoundException libraryLayout) {
                continue;
            }
            ViewBinding b = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(layout.getName(), b.getRoot());
            bound.add(layout.getName());
        }
        assertEquals(103, bound.size());
    }

    @Test
    public void everyMenuInflates() throws Exception {
        SupportMenuInflater inflater = new SupportMenuInflater(context);
        Field[] menus = R.menu.class.getFields();
        assertEquals(29, menus.length);
        for (Field menu : menus) {
            MenuBuilder items = new MenuBuilder(context);
            inflater.inflate(menu.getInt(null), items);
            assertTrue(menu.getName(), items.size() > 0);
        }
    }
}
