package device;

import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The device's part of a start under Robolectric: external storage mounted, on a folder of its
 * own that starts empty, and the media-store stand-in registered.
 */
public final class Device {
    public static final File STORAGE = new File("target/sdcard").getAbsoluteFile();

    private Device() {
    }

    public static void setUp() throws IOException {
        if (STORAGE.exists()) {
            try (Stream<java.nio.file.Path> tree = Files.walk(STORAGE.toPath())) {
                tree.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }
}
