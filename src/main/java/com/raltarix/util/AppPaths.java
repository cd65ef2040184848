package com.raltarix.util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage. HomeMenus creates appDir and its three subfolders, into
 * which the tasks write photos, videos and audio.
 */
public final class AppPaths {
    public static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "SmartVideoEditor";
    public static final String photoDir = appDir + File.separator + "photos";
    public static final String videoFolder = appDir + File.separator + "videos";
    public static final String audioFolder = appDir + File.separator + "audio";
    /** Working folder of the frame extractor. */
    public static final String workDir = appDir;

    private AppPaths() {
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
