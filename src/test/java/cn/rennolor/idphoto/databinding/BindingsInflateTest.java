/*
 * Checks that every generated binding class in this package inflates its layout. It lists the
 * class files beside ActivityMainBindingImpl, calls each class's static inflate(LayoutInflater) by
 * reflection and requires a non-null root. ActivityMainBinding is skipped in the loop and checked
 * on its own through DataBindingUtil, where it must come back as the generated Impl with its
 * banner field set.
 */
package cn.rennolor.idphoto.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.rennolor.idphoto.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPUImageView refuses to inflate without GL ES 2.0
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Wrapping the application in AppTheme gives inflation the app's theme attributes.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));

        // This only works while the classes load from a folder on disk: for a class inside a jar,
        // the URI is not a file path.
        String[] files = new File(ActivityMainBindingImpl.class.getResource("ActivityMainBindingImpl.class").toURI())
                .getParentFile().list();
        // Sorting fixes the order of inflation, and so which failure is reported first, whatever
        // order the file system lists.
        Arrays.sort(files);
        int count = 0;
        for (String file : files) {
            // Names without the Binding suffix, such as the Impl classes, are skipped.
            if (!file.endsWith("Binding.class") || file.equals("ActivityMainBinding.class")) {
                continue;
            }
            Class<?> type = Class.forName("cn.rennolor.idphoto.databinding." + file.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            count++;
        }
        // The exact count fails the test when a binding class is dropped from or added to the
        // package.
        assertEquals(91, count);

        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertTrue(main instanceof ActivityMainBindingImpl);
        assertNotNull(main.banner);
    }
}
