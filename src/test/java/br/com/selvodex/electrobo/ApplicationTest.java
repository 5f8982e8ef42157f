/*
 * Checks under Robolectric that the application built from the manifest has the expected package
 * name, label, launcher icons and theme. It also checks that the splash theme resolves its colour
 * attributes to the app's colour resources. Both tests read from the shared runtime application.
 */
package br.com.selvodex.electrobo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the app as the host loads it from its manifest. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void manifestGivesLabelIconsAndTheme() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("br.com.selvodex.electrobo", app.getPackageName());
        // getApplicationLabel returns a CharSequence, so it is turned into a String before it is
        // compared with the app_name string resource.
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(info).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void splashThemeStandsOnAppTheme() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Resources.Theme theme = resources.newTheme();
        // Passing true lets this style override attributes already on the fresh theme, so the
        // values read below come from the splash style and what it builds on.
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        TypedArray values = theme.obtainStyledAttributes(
                new int[] {android.R.attr.colorPrimary, android.R.attr.windowBackground});
        // The default 0 is returned only when the attribute is unset, so an unresolved attribute
        // fails here unless the expected colour is itself 0.
        assertEquals(resources.getColor(R.color.colorPrimary, theme), values.getColor(0, 0));
        assertEquals(resources.getColor(R.color.splashscreen_background, theme), values.getColor(1, 0));
        // A TypedArray must be recycled once its values are read.
        values.recycle();
    }
}
