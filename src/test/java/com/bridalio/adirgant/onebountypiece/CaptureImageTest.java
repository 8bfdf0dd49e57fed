/*
 * Checks the camera screen under Robolectric by replaying the preview surface's lifecycle by hand
 * and then pressing the capture button. Every test starts from openCamera, so the camera is open
 * and previewing before any click. The assertions read the image folder, the latest toast and the
 * next started intent, judging a capture by what lands on storage and which screen opens next.
 */
package com.bridalio.adirgant.onebountypiece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CaptureImageTest {

    /**
     * Folder the assertions inspect for saved captures, under the emulated external storage root.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "onebountypiece_image");

    /**
     * Reaches the fake holder behind the camera preview view, through which the tests deliver
     * surface events.
     */
    private static ShadowSurfaceView.FakeSurfaceHolder holder(captureImage activity) {
        return shadowOf((SurfaceView) activity.findViewById(R.id.cameraSurfaceView)).getFakeSurfaceHolder();
    }

    /** The camera screen, shown and focused, with its surface created and sized. */
    private captureImage openCamera() {
        captureImage activity = Robolectric.buildActivity(captureImage.class).setup().windowFocusChanged(true).get();
        ShadowSurfaceView.FakeSurfaceHolder holder = holder(activity);
        // Delivers surfaceCreated to each callback the activity registered, as a real surface
        // would on appearing.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reports a 480 wide by 800 tall surface with format 0, the size change that follows
        // creation.
        holder.emitSurfaceChanged(0, 480, 800);
        return activity;
    }

    @Test
    public void captureSavesComposedPictureAndOpensResult() {
        captureImage activity = openCamera();
        ((EditText) activity.findViewById(R.id.text_list)).setText("Wanted");
        ((EditText) activity.findViewById(R.id.text_list2)).setText("Dead or alive");

        activity.findViewById(R.id.btnCapture).performClick();

        // Exactly one file is expected, so the click must write a single picture and nothing else
        // into the folder.
        assertEquals(1, folder.listFiles().length);
        assertTrue(folder.listFiles()[0].getName().endsWith(".jpg"));
        assertEquals("Image saved.", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(showresult.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void failedSaveSaysSoAndStillOpensResult() throws Exception {
        // Makes the parent, then puts a plain file at the folder's path so no directory can be
        // made there and the save has to fail.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        captureImage activity = openCamera();

        activity.findViewById(R.id.btnCapture).performClick();

        assertEquals("Failed saving. Check sdcard.", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(showresult.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void surfaceOpensPreviewsAndReleasesCamera() {
        captureImage activity = openCamera();
        Camera camera = activity.camera;
        ShadowCamera shadowCamera = shadowOf(camera);
        // Id 0 is the camera expected to be opened, and 90 degrees below is the portrait display
        // rotation.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowCamera.isPreviewing());
        assertEquals(90, shadowCamera.getDisplayOrientation());
        // The preview size is expected to be the first one the camera lists as supported.
        Camera.Size first = camera.getParameters().getSupportedPreviewSizes().get(0);
        assertEquals(first, camera.getParameters().getPreviewSize());

        for (SurfaceHolder.Callback callback : holder(activity).getCallbacks()) {
            callback.surfaceDestroyed(holder(activity));
        }
        assertNull(activity.camera);
        assertTrue(shadowCamera.isReleased());
        assertFalse(shadowCamera.isPreviewing());

        // With the camera released, a capture click must write nothing, so the folder is never
        // even created.
        activity.findViewById(R.id.btnCapture).performClick();
        assertFalse(folder.exists());
    }
}
