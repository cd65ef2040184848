package com.veltevan.smartvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import device.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Each test starts on a device with empty external storage and the media store. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void device() throws IOException {
        Device.setUp();
    }

    /** The lists' loader threads end once they have posted their refresh. */
    @After
    public void loadersEnd() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof PhotoListLoader || thread instanceof ListAllMovieLoader
                    || thread instanceof LoaderThread) {
                thread.join(5000);
                assertFalse(thread.getClass().getSimpleName(), thread.isAlive());
            }
        }
    }

    /** Runs the main thread until the condition holds, for a minute at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    static HomeMenus home() {
        return Robolectric.buildActivity(HomeMenus.class).setup().get();
    }

    /** Starts the activity that the given one started last, which must be of the expected class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static GridView grid(Activity activity) throws InterruptedException {
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        waitUntil(() -> grid.getChildCount() == grid.getCount());
        return grid;
    }

    static void tapCell(Activity activity, int position) throws InterruptedException {
        GridView grid = grid(activity);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** Taps the first cell, chooses Delete and presses the given button of the delete dialog. */
    static void deleteFirst(Activity activity, int button) throws InterruptedException {
        tapCell(activity, 0);
        choose("Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The quick-action popup shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The titles of the items of the quick-action popup shown last. */
    public static List<String> popupItems() {
        ViewGroup track = (ViewGroup) popup().getContentView();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < track.getChildCount(); i++) {
            titles.add(((TextView) track.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Chooses the item with the given title in the quick-action popup shown last. */
    public static void choose(String title) {
        ((ViewGroup) popup().getContentView()).getChildAt(popupItems().indexOf(title)).performClick();
    }

    /** Makes a 2 s video, red in its first second and blue in its second, with a tone. */
    static File video(File file) throws Exception {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=red:s=64x48:d=1[a];color=blue:s=64x48:d=1[b];[a][b]concat=n=2[out0]",
                "-f", "lavfi", "-i", "sine=d=2", "-c:v", "mpeg4", "-shortest", file.getPath());
        return file;
    }

    /** Runs a command and returns what it printed; fails when it fails. */
    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(Arrays.toString(command) + ": " + output, 0, process.waitFor());
        return output;
    }

    /** The codec names of a media file's streams of one kind, "a" or "v". */
    static String streams(File file, String kind) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", kind, "-show_entries", "stream=codec_name",
                "-of", "csv=p=0", file.getPath()).trim();
    }
}
