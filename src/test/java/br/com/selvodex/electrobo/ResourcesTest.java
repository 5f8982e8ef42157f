/*
 * Walks every nested class of R by reflection. For each field, it checks that the id resolves back
 * to this package, to the nested class name as the resource type, and to the field name as the
 * entry name. It then pins the total number of fields.
 */
package br.com.selvodex.electrobo;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: every field of R names, at its own id, a resource of its own type and name. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // R fields are static, so getInt(null) reads them without an instance.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, "br.com.selvodex.electrobo", resources.getResourcePackageName(id));
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                // R spells the dots in resource names as underscores, so the entry name is mapped
                // the same way, e.g. Theme.App.SplashScreen becomes Theme_App_SplashScreen.
                assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                count++;
            }
        }
        // With a fixed total, any added or removed resource fails here until the number is
        // updated.
        assertEquals(439, count);
    }
}
