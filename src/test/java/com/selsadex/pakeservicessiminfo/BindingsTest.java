/*
 * Inflates each listed binding under the app theme and checks that it yields a root. Each
 * binding's one-argument static inflate is found by reflection. Because bind throws on any missing
 * required view, a successful inflate shows every bound view was found with its expected type.
 */
package com.selsadex.pakeservicessiminfo;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.selsadex.pakeservicessiminfo.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding inflates its layout and finds every view it binds, of the type it expects. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The themed wrapper makes the layouts inflate under AppTheme rather than the bare
        // application context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityMainBinding.class, ActivitySplahascreenBinding.class, DrawerlayoutBinding.class,
                InternetConectionDailogBinding.class, MainlayoutBinding.class, ProgressDialoagBinding.class,
                RateDailogLayoutBinding.class, RecyclerlayoutBinding.class, SendfedbackDailogBinding.class, UpgradedialogBinding.class};
        for (Class<?> binding : bindings) {
            // A missing view shows up as an InvocationTargetException wrapping bind's
            // NullPointerException, which fails the test through throws Exception.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
