/*
 * Runs the three sound editors end to end, from a home tile through the video list to the save
 * dialog. Real ffmpeg and ffprobe processes make and inspect the files. It covers removing audio,
 * adding a chosen tone and extracting MP3. It also covers the failure path on a damaged video and
 * the naming rules of FileNames. Each editor is opened on a newly made Movies/clip.mp4, which the
 * test expects to be the list's single row.
 */
package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;

import com.raltarix.storage.FileNames;
import com.raltarix.util.AppPaths;

import device.Device;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class SoundEditTest extends AppTest {
    /** Opens the editing screen of a tile from the start, on a new video. */
    private <T extends Activity> T openEditor(int tile, Class<T> screen) throws Exception {
        HomeMenus home = home();
        // The saved outputs are later expected to hold an mpeg4 video stream carried over from
        // this clip.
        video(new File(Device.STORAGE, "Movies/clip.mp4"));
        home.findViewById(tile).performClick();
        ListAllMovie list = next(home, ListAllMovie.class);
        waitUntil(() -> list.adapter.getCount() == 1);
        tapCell(list, 0);
        return next(list, screen);
    }

    /** Saves under the proposed name, then waits for the list that the task lands on. */
    private <T extends MySoundActivity> T saveAndLand(Activity editor, Class<T> list) throws Exception {
        // The latest dialog is the save dialog opened by the editor's action button. Pressing save
        // keeps the name it proposes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.save_button).performClick();
        // The job's end shows as a started activity, so that is polled for before checking that
        // the editor finishes and the dialog has closed.
        waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertTrue(editor.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        T landed = next(editor, list);
        // The landing list must show exactly the one saved file.
        waitUntil(() -> landed.adapter.getCount() == 1);
        return landed;
    }

    /** Makes a 1 s tone in the shared music folder, where the sound chooser finds it. */
    private static File tone() throws Exception {
        File tone = new File(Device.STORAGE, "Music/tone.mp3");
        tone.getParentFile().mkdirs();
        // The lavfi source sine=d=1 generates the signal, and the .mp3 extension of the output
        // picks the encoder.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=d=1", tone.getPath());
        return tone;
    }

    @Test
    public void removeSoundSavesTheVideoWithoutAudio() throws Exception {
        RemoveSound editor = openEditor(R.id.remove_sound_layout, RemoveSound.class);
        editor.findViewById(R.id.action_button).performClick();
        VideoNoSoundActivity list = saveAndLand(editor, VideoNoSoundActivity.class);
        File saved = new File(list.adapter.getItemAt(0).path);
        // The first save into the empty video folder uses the proposed name file_1, with .mp4.
        assertEquals(new File(AppPaths.videoFolder, "file_1.mp4"), saved);
        // streams gives the codec names of the given kind. An empty string for "a" means the saved
        // file has no audio track.
        assertEquals("mpeg4", streams(saved, "v"));
        assertEquals("", streams(saved, "a"));
    }

    @Test
    public void addSoundSavesTheVideoWithTheChosenSound() throws Exception {
        File tone = tone();
        AddSound editor = openEditor(R.id.add_sound_layout, AddSound.class);
        editor.findViewById(R.id.action_button).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser lists sounds by file name, with tone.mp3 as its first item.
        assertEquals("tone.mp3", shadowOf(chooser).getItems()[0].toString());
        shadowOf(chooser).clickOnItem(0);
        // The main looper is idled so that work posted by the click has run before soundPath is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(tone.getPath(), AddSound.soundPath);

        VideoNoSoundActivity list = saveAndLand(editor, VideoNoSoundActivity.class);
        File saved = new File(list.adapter.getItemAt(0).path);
        assertEquals("mpeg4", streams(saved, "v"));
        assertFalse(streams(saved, "a").isEmpty());
        // The stub merge uses -shortest, so the result should last about the 1 s of the tone; the
        // 1.5 s bound leaves room above that.
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", saved.getPath()).trim());
        assertTrue("cut to the sound: " + seconds, seconds < 1.5);
        // soundPath is expected to be cleared once the save has finished.
        assertNull(AddSound.soundPath);
    }

    @Test
    public void mp3SavesTheVideosSoundAndDropsTheWav() throws Exception {
        ExtractMp3 editor = openEditor(R.id.convert_mp3_layout, ExtractMp3.class);
        editor.findViewById(R.id.action_button).performClick();
        MySoundActivity list = saveAndLand(editor, MySoundActivity.class);
        File saved = new File(list.adapter.getItemAt(0).path);
        // The first MP3 save gets file_1.mp3 in the audio folder.
        assertEquals(new File(AppPaths.audioFolder, "file_1.mp3"), saved);
        assertEquals("mp3", streams(saved, "a"));
        // No tmp.wav may be left in the video folder after the save.
        assertFalse(new File(AppPaths.videoFolder, "tmp.wav").exists());
    }

    @Test
    public void aFailedJobStaysOnTheEditorAndKeepsNoFile() throws Exception {
        // The AddSound round needs this tone so that its chooser has an item to click.
        tone();
        int[] tiles = { R.id.remove_sound_layout, R.id.add_sound_layout, R.id.convert_mp3_layout };
        Class<?>[] screens = { RemoveSound.class, AddSound.class, ExtractMp3.class };
        String[] toasts = { "Sound could not be removed", "Sound and Video could not be combined",
                "Mp3 could not be extracted" };
        for (int i = 0; i < tiles.length; i++) {
            Activity editor = openEditor(tiles[i], screens[i].asSubclass(Activity.class));
            // Overwrites the chosen clip with plain text bytes, so ffmpeg exits with an error and
            // the stub converter throws IOException.
            Files.write(new File(ExtractPhoto.moviePath).toPath(), "damaged".getBytes());
            editor.findViewById(R.id.action_button).performClick();
            // AddSound first opens the sound chooser; picking the tone leads to the same save
            // dialog as the other editors.
            if (editor instanceof AddSound) {
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
                ShadowLooper.idleMainLooper();
            }
            ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
            String toast = toasts[i];
            waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(editor.isFinishing());
            assertNull(shadowOf(editor).peekNextStartedActivity());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Both output folders must be empty, so a failed job keeps no partial output.
            assertEquals(0, new File(AppPaths.videoFolder).list().length);
            assertEquals(0, new File(AppPaths.audioFolder).list().length);
        }
    }

    @Test
    public void namesMustBeGivenAndNew() throws Exception {
        // withExtension maps 1 to .mp3 and 2 to .mp4, as these two asserts pin down.
        assertEquals("clip.mp3", FileNames.withExtension("clip", 1));
        assertEquals("clip.mp4", FileNames.withExtension("clip", 2));
        RemoveSound editor = openEditor(R.id.remove_sound_layout, RemoveSound.class);
        // file_1.mp4 exists only in the video folder and file_2.mp4 only in the audio folder.
        // newFileName(2) must skip both numbers and give file_3.mp4.
        new File(AppPaths.videoFolder, "file_1.mp4").createNewFile();
        new File(AppPaths.audioFolder, "file_2.mp4").createNewFile();
        assertTrue(FileNames.videoExists("file_1.mp4"));
        assertFalse(FileNames.audioExists("file_1.mp4"));
        assertEquals("file_3.mp4", FileNames.newFileName(2));

        // A blank name is refused. " file_1 " is refused as existing, which only holds if the
        // spaces are trimmed before the name is checked against file_1.mp4.
        String[] names = { "  ", " file_1 " };
        String[] toasts = { "Please enter a file name", "File name already existed" };
        for (int i = 0; i < names.length; i++) {
            editor.findViewById(R.id.action_button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each reopened dialog proposes file_3 again, since neither refused attempt wrote a
            // file.
            assertEquals("file_3", ((EditText) dialog.findViewById(R.id.name_input)).getText().toString());
            ((EditText) dialog.findViewById(R.id.name_input)).setText(names[i]);
            dialog.findViewById(R.id.save_button).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Only the file_1.mp4 made above remains in the video folder.
            assertEquals(1, new File(AppPaths.videoFolder).list().length);
        }
    }
}
