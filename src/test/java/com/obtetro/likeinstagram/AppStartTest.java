/*
 * Checks that the manifest's launcher activity opens on the search screen. The launch intent comes
 * from Robolectric's package manager, and its component class is created and set up. The test then
 * compares the load button's label and the user-name field's hint.
 */
package com.obtetro.likeinstagram;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.getlikes.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherFromTheManifestShowsTheSearchScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.getlikes.store");
        // If no launcher is declared for this package name, the intent is null and this line fails
        // with a NullPointerException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals("Load", ((TextView) activity.findViewById(R.id.search_load_btn)).getText().toString());
        assertEquals("Instagram user name", ((TextView) activity.findViewById(R.id.search_user_name_et)).getHint().toString());
    }
}
