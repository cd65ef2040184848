/*
 * Checks the two lists of the app's own output. The sound list opens, shares and deletes files of
 * the audio folder, and the no-sound list plays files of the video folder. A file is also made
 * elsewhere in shared storage for each case, and each list is expected to leave it out.
 */
package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raltarix.util.AppPaths;

import device.Device;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class SoundListsTest extends AppTest {
    /**
     * Makes an empty file, creating its folders first, and returns it for later path checks.
     */
    private static File make(File file) throws Exception {
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void soundListOpensSharesAndDeletesTheAppsSounds() throws Exception {
        HomeMenus home = home();
        File sound = make(new File(AppPaths.audioFolder, "song.mp3"));
        make(new File(Device.STORAGE, "Music/other.mp3"));
        home.findViewById(R.id.my_sound_layout).performClick();
        MySoundActivity list = next(home, MySoundActivity.class);
        waitUntil(() -> list.adapter.getCount() == 1);
        assertEquals(sound.getPath(), list.adapter.getItemAt(0).path);

        tapCell(list, 0);
        assertEquals(Arrays.asList("Open", "Share", "Delete"), popupItems());
        choose("Open");
        // Open and Share each start an outer intent that carries the real one as EXTRA_INTENT.
        Intent open = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(sound), open.getData());
        tapCell(list, 0);
        choose("Share");
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share passes the sound as EXTRA_STREAM with a file Uri, the same Uri that Open uses as
        // its data.
        assertEquals(Uri.fromFile(sound), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Neutral keeps the file. Positive deletes it, empties the list and shows the placeholder.
        deleteFirst(list, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(sound.exists());
        deleteFirst(list, DialogInterface.BUTTON_POSITIVE);
        assertFalse(sound.exists());
        assertEquals(0, list.adapter.getCount());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());

        list.onBackPressed();
        assertEquals(HomeMenus.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSoundListPlaysTheAppsVideos() throws Exception {
        HomeMenus home = home();
        home.findViewById(R.id.no_sound_layout).performClick();
        VideoNoSoundActivity empty = next(home, VideoNoSoundActivity.class);
        // This test has made no video yet, so the empty toast and the placeholder are expected.
        waitUntil(() -> "You don't have any file".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        File video = make(new File(AppPaths.videoFolder, "quiet.mp4"));
        make(new File(Device.STORAGE, "Movies/other.mp4"));
        // A second trip from a new home screen loads the list again, now with quiet.mp4 as its
        // single row.
        home = home();
        home.findViewById(R.id.no_sound_layout).performClick();
        VideoNoSoundActivity list = next(home, VideoNoSoundActivity.class);
        waitUntil(() -> list.adapter.getCount() == 1);
        tapCell(list, 0);
        // Unlike the sound list, a tap here starts the view intent directly, with no popup and no
        // outer intent.
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(video), play.getData());
    }
}
