/*
 * Checks the home screen's tiles, its behaviour without external storage and its back dialog, each
 * time on a freshly built HomeMenus. A tile click must start the expected list screen, set
 * HomeMenus.selectedMode and finish the home screen. With storage unmounted, the screen warns once
 * and ignores every tile.
 */
package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.raltarix.util.AppPaths;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class HomeMenusTest extends AppTest {
    /**
     * Same order as screens and modes below, index for index.
     */
    private static final int[] TILES = { R.id.extract_photos_layout, R.id.remove_sound_layout,
            R.id.add_sound_layout, R.id.convert_mp3_layout, R.id.all_photos_layout, R.id.no_sound_layout,
            R.id.my_sound_layout };

    @Test
    public void eachTileOpensItsScreenWithItsMode() {
        Class<?>[] screens = { ListAllMovie.class, ListAllMovie.class, ListAllMovie.class, ListAllMovie.class,
                ListPhotoActivity.class, VideoNoSoundActivity.class, MySoundActivity.class };
        // Not in tile order: all photos is mode 5 and videos without sound is mode 4.
        int[] modes = { 0, 1, 2, 3, 5, 4, 6 };
        for (int i = 0; i < TILES.length; i++) {
            // A new home screen each round, because each click finishes the one before.
            HomeMenus home = home();
            home.findViewById(TILES[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(modes[i], HomeMenus.selectedMode);
            assertTrue(home.isFinishing());
        }
        // These folders must exist once the home screen has run.
        for (String folder : new String[] { AppPaths.workDir, AppPaths.photoDir, AppPaths.videoFolder, AppPaths.audioFolder }) {
            assertTrue(folder, new File(folder).isDirectory());
        }
    }

    @Test
    public void withoutStorageNoTileReacts() {
        // Set before home() so that the check at start-up already sees no card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        HomeMenus home = home();
        assertEquals("Please check SDCard!", ShadowToast.getTextOfLatestToast());
        for (int tile : TILES) {
            home.findViewById(tile).performClick();
        }
        // No tile may start an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backAsksBeforeClosing() {
        HomeMenus home = home();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Neutral closes the dialog and keeps the screen; positive opens the market page without
        // finishing; only negative finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The id is the app's package name, which RateClickListener reads at run time.
        assertEquals("market://details?id=com.veltevan.smartvideoeditor", market.getDataString());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }
}
