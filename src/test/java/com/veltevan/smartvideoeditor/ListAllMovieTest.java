/*
 * Drives each of the four editing tiles on the home screen to the video list. It checks the list's
 * hint, its newest-first order, its empty placeholder and which editor a tapped row opens. All of
 * this runs against files the tests make in shared storage.
 */
package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import device.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ListAllMovieTest extends AppTest {
    @Test
    public void eachEditingTileListsVideosNewestFirstAndOpensItsScreen() throws Exception {
        // One video sits in DCIM and one in Movies, so the list is expected to gather videos from
        // more than one folder.
        File older = new File(Device.STORAGE, "DCIM/older.mp4");
        File newer = new File(Device.STORAGE, "Movies/newer.mp4");
        older.getParentFile().mkdirs();
        newer.getParentFile().mkdirs();
        older.createNewFile();
        // older is dated 1,000,000 ms, long before now. newer is created afterwards and keeps the
        // current time, so newer is expected at row 0.
        older.setLastModified(1000000L);
        newer.createNewFile();
        String[] hints = { "Select Video to Extract Photos", "Select Video to Remove Sound",
                "Select Video to Add Sound", "Select Video to Convert MP3" };
        Class<?>[] screens = { ExtractPhoto.class, RemoveSound.class, AddSound.class, ExtractMp3.class };
        int[] tiles = { R.id.extract_photos_layout, R.id.remove_sound_layout, R.id.add_sound_layout,
                R.id.convert_mp3_layout };
        // hints, screens and tiles are indexed together: mode 0 is the photo tile and
        // ExtractPhoto, and mode 3 is the MP3 tile and ExtractMp3.
        for (int mode = 0; mode < 4; mode++) {
            HomeMenus home = home();
            home.findViewById(tiles[mode]).performClick();
            ListAllMovie list = next(home, ListAllMovie.class);
            // The rows are polled for until both files appear, and only then checked.
            waitUntil(() -> list.adapter.getCount() == 2);
            assertEquals(hints[mode], ((TextView) list.findViewById(R.id.action_hint)).getText().toString());
            assertEquals(newer.getPath(), list.adapter.getItemAt(0).path);
            assertEquals(older.getPath(), list.adapter.getItemAt(1).path);
            assertEquals(View.GONE, list.emptyView.getVisibility());

            tapCell(list, 0);
            // The tapped path lands in ExtractPhoto.moviePath for every mode, not only the photo
            // one. The started activity then tells the modes apart.
            assertEquals(newer.getPath(), ExtractPhoto.moviePath);
            assertEquals(screens[mode].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withNoVideoShowsThePlaceholder() throws Exception {
        ListAllMovie list = Robolectric.buildActivity(ListAllMovie.class).setup().get();
        // This test makes no video, so an empty list is expected. The toast is polled for before
        // the placeholder's visibility is checked.
        waitUntil(() -> "You don't have any file".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    }
}
