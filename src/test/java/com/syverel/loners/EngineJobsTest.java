/*
 * Robolectric tests of the jobs SyverelGame runs for the engine: opening a URL, picking and
 * cropping a photo, and joining a QQ group. Each job is checked through the intents the activity
 * starts and the results fed back to it. A shadow of ImageCrop records the photo flow's outcomes
 * in order, either as a file path or as "cancel".
 */
package com.syverel.loners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineJobsTest.ShadowImageCrop.class)
public class EngineJobsTest {
    /** Plays the game's C++ side, which gets the picked image. */
    @Implements(ImageCrop.class)
    public static class ShadowImageCrop {
        /**
         * This list is never cleared, so the photo test's fixed indexes assume no other test in
         * this class records into it.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void onImagePickerOK(String imagePath) {
            calls.add(imagePath);
        }

        @Implementation
        protected static void onImagePickerCancel() {
            calls.add("cancel");
        }
    }

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity from
     * this initializer.
     */
    private final Activity activity = Robolectric.setupActivity(AppActivity.class);
    private final ShadowActivity shadow = shadowOf(activity);

    @Test
    public void openUrlViewsTheUrl() {
        SyverelGame.openUrl("https://example.org/news");
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/news", view.getDataString());
    }

    @Test
    public void openPhotoPicksCropsAndHandsOnTheCopy() throws Exception {
        // The value 96 is the crop size, and the test later expects it as the crop intent's
        // outputY.
        SyverelGame.openPhoto(96);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick and an OK result without a data URI each report cancel.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(List.of("cancel", "cancel"), ShadowImageCrop.calls);

        // A picked content URI leads to a crop request that writes to ___head.jpg in external
        // storage.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(96, crop.getIntExtra("outputY", 0));
        File cropped = new File(Environment.getExternalStorageDirectory(), "___head.jpg");
        assertEquals(Uri.fromFile(cropped), crop.getParcelableExtra("output"));
        // No crop app runs under Robolectric, so the test writes the 3000-byte cropped file
        // itself.
        Files.write(cropped.toPath(), new byte[3000]);
        // An OK crop result copies the file into the app's files directory, reports the copy's
        // path as the third entry, and deletes the external file.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        File copy = new File(activity.getFilesDir(), "___head.jpg");
        assertEquals(copy.getPath(), ShadowImageCrop.calls.get(2));
        assertEquals(3000, copy.length());
        assertFalse(cropped.exists());
        // Repeating the crop result after the external file is gone reports cancel as the fourth
        // entry.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals("cancel", ShadowImageCrop.calls.get(3));
    }

    @Test
    public void joinQQGroupViewsTheGroupKeyOrReturnsFalse() {
        assertTrue(SyverelGame.joinQQGroup("Kx9"));
        Intent join = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertTrue(join.getDataString().endsWith("Kx9"));

        // Once activities are checked, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. joinQQGroup must turn that into false rather than throw.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(SyverelGame.joinQQGroup("Kx9"));
    }
}
