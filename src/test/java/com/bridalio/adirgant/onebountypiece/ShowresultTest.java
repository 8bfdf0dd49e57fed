/*
 * Checks the result screen against three pictures with known modification times, put in the image
 * folder before each test. The tests expect the newest to be shown and shared through a chooser,
 * the second button to close the screen, and findLatestFile to ignore folders and give null when a
 * folder holds no files.
 */
package com.bridalio.adirgant.onebountypiece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShowresultTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), "onebountypiece_image");
    private File newest;

    /**
     * Creates an empty file and stamps its modification time; the tests only compare paths and
     * URIs, never image content.
     */
    private File picture(String name, long modified) throws Exception {
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void pictures() throws Exception {
        folder.mkdirs();
        // Created out of time order, so picking by creation order would not give 3000.jpg; the
        // largest timestamp does.
        picture("1000.jpg", 1000000L);
        newest = picture("3000.jpg", 3000000L);
        picture("2000.jpg", 2000000L);
    }

    @Test
    public void showsNewestPicture() {
        showresult activity = Robolectric.setupActivity(showresult.class);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.gambar1)).getDrawable();
        assertEquals(newest.getPath(), shadowOf(shown.getBitmap()).getCreatedFromPath());
    }

    @Test
    public void shareSendsShownPictureThroughChooser() {
        showresult activity = Robolectric.setupActivity(showresult.class);
        activity.findViewById(R.id.button1).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The stream must be the file URI of the newest picture, the one on screen.
        assertEquals(Uri.fromFile(newest), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void finishClosesScreen() {
        showresult activity = Robolectric.setupActivity(showresult.class);
        activity.findViewById(R.id.button2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findLatestFileSkipsFoldersAndGivesNullWithoutFiles() throws Exception {
        File sub = new File(folder, "sub");
        sub.mkdir();
        // A folder newer than every picture, which must still lose to 3000.jpg because folders are
        // skipped.
        sub.setLastModified(9000000L);
        assertEquals(newest, showresult.findLatestFile(folder.getPath()));

        File empty = new File(sub, "empty");
        empty.mkdir();
        // A folder holding only another folder has no file to return, so null is expected.
        assertNull(showresult.findLatestFile(sub.getPath()));
    }
}
