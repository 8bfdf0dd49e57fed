/*
 * Checks the menu screen: that the manifest's launcher entry resolves to it, that its ad view
 * follows the activity lifecycle, that both buttons open the camera screen, and that the menu key
 * is swallowed. Each test builds a fresh activity through Robolectric and reads results from
 * started intents, the ad view's recorded state or key handler return values.
 */
package com.bridalio.adirgant.onebountypiece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    /** Starts the app as Android does: the launcher intent, resolved through the package manager. */
    @Test
    public void launcherIntentStartsMenu() throws Exception {
        // Limiting the intent to this app's package means only the app's own launcher activity can
        // resolve.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        // asSubclass throws ClassCastException if the manifest's launcher entry is not an
        // Activity.
        Class<? extends Activity> launched =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, launcher).setup().get();

        assertEquals(MyActivity.class, activity.getClass());
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(activity.findViewById(R.id.btnLaki).isShown());
        assertTrue(activity.findViewById(R.id.btnPerempuan).isShown());
    }

    @Test
    public void adFollowsTheScreen() {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        AdView adView = (AdView) controller.get().findViewById(R.id.adView);
        // The request the ad view was given must list the emulator as a test device.
        assertTrue(adView.request.testDevices.contains(AdRequest.DEVICE_ID_EMULATOR));

        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        // The controller walks pause, stop and destroy in Android's order, and the destroy must
        // reach the ad view.
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }

    @Test
    public void eachButtonOpensCamera() {
        MyActivity activity = Robolectric.setupActivity(MyActivity.class);
        for (int id : new int[] {R.id.btnLaki, R.id.btnPerempuan}) {
            activity.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(captureImage.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void menuKeyIsConsumed() {
        MyActivity activity = Robolectric.setupActivity(MyActivity.class);
        // Both key handlers must return true for the menu key, marking the event as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
    }
}
