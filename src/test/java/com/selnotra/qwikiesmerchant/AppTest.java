/*
 * Robolectric tests that check the generated resource index against the packaged resources, and
 * check that the launcher intent opens MainActivity with its theme applied.
 */
package com.selnotra.qwikiesmerchant;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Each nested R class's fields are read as static ints with a null receiver, and
                // every id must resolve back to its own type and entry name.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
        assertEquals("qwikiesmerchant", resources.getString(R.string.app_name));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void launcherStartsMainActivity() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so onCreate's setTheme has
        // already run before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("qwikiesmerchant", activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        // colorPrimary is resolved through the applied theme; 0 is only the fallback if the
        // attribute is unset.
        TypedArray colors = activity.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        assertEquals(activity.getColor(R.color.colorPrimary), colors.getColor(0, 0));
    }
}
