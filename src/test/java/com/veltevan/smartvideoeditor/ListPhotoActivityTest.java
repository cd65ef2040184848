/*
 * Checks the All photos screen. It lists only photos in the app's photo folder, newest first, and
 * offers Open, Share and Delete on a tapped cell. It deletes only after a positive answer and goes
 * back to the home screen. The static deleteFiles is also called directly, with a null array and
 * with two paths, to separate what leaves the disk and the media store from what leaves the list.
 */
package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.raltarix.util.AppPaths;

import device.Device;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

public class ListPhotoActivityTest extends AppTest {
    /**
     * Set anew by each openPhotos call; the tests compare paths and existence against them.
     */
    private File first;
    private File second;

    /** Opens All photos from the start, with two photos of the app's and one elsewhere. */
    private ListPhotoActivity openPhotos() throws Exception {
        HomeMenus home = home();
        first = new File(AppPaths.photoDir, "photo_1.png");
        second = new File(AppPaths.photoDir, "photo_2.png");
        // A photo outside the app's folder; the counts of 2 show that the list leaves it out.
        File other = new File(Device.STORAGE, "DCIM/camera.png");
        other.getParentFile().mkdirs();
        for (File photo : new File[] { first, second, other }) {
            photo.createNewFile();
            // first is dated 1,000,000 ms and the others 2,000,000 ms, so second is newer than
            // first and is expected at row 0.
            photo.setLastModified(photo == first ? 1000000L : 2000000L);
        }
        home.findViewById(R.id.all_photos_layout).performClick();
        ListPhotoActivity photos = next(home, ListPhotoActivity.class);
        waitUntil(() -> photos.adapter.getCount() > 0);
        return photos;
    }

    @Test
    public void listsTheAppsPhotosAndDeletesOneAfterConfirming() throws Exception {
        ListPhotoActivity photos = openPhotos();
        assertEquals(2, photos.adapter.getCount());
        assertEquals(second.getPath(), photos.adapter.getItemAt(0).path);
        assertEquals(first.getPath(), photos.adapter.getItemAt(1).path);

        tapCell(photos, 0);
        assertEquals(Arrays.asList("Open", "Share", "Delete"), popupItems());
        choose("Open");
        // The started activity carries the view intent inside EXTRA_INTENT, as an
        // Intent.createChooser intent does, so the action and data are read from the inner intent.
        Intent open = shadowOf(photos).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("file://" + second.getPath(), open.getDataString());

        // The neutral button cancels: the file and both rows stay.
        deleteFirst(photos, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(second.exists());
        assertEquals(2, photos.adapter.getCount());

        // The positive button deletes: second is gone from disk and first moves up to row 0.
        deleteFirst(photos, DialogInterface.BUTTON_POSITIVE);
        assertFalse(second.exists());
        assertEquals(1, photos.adapter.getCount());
        assertEquals(first.getPath(), photos.adapter.getItemAt(0).path);

        photos.onBackPressed();
        assertEquals(HomeMenus.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteRemovesEveryGivenPathFromTheStoreAndOnlyTheSelectedPhotoFromTheList() throws Exception {
        ListPhotoActivity photos = openPhotos();
        // A null path array deletes nothing from disk.
        ListPhotoActivity.deleteFiles(photos, null, photos);
        assertTrue(first.exists() && second.exists());

        // deleteFiles removes only selectedPhoto from the list, so it is set first; row 0 is
        // second here.
        photos.selectedPhoto = photos.adapter.getItemAt(0);
        ListPhotoActivity.deleteFiles(photos, new String[] { first.getPath(), second.getPath() }, photos);
        assertFalse(first.exists() || second.exists());
        Cursor rows = photos.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // Of the three images in storage, only DCIM/camera.png is still returned by the media
        // store query.
        assertEquals(1, rows.getCount());
        // Both files are gone from disk, yet only the selected one leaves the list, so first is
        // its single row.
        assertEquals(1, photos.adapter.getCount());
        assertEquals(first.getPath(), photos.adapter.getItemAt(0).path);
    }
}
