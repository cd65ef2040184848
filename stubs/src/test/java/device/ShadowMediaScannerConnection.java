package device;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Stand-in for the device's media scanner under Robolectric: scanFile tells the listener, on the
 * main thread, that each path is scanned, as the system does once a scan is done.
 */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            final MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (final String path : paths) {
            main.post(() -> callback.onScanCompleted(path, Uri.fromFile(new File(path))));
        }
    }
}
