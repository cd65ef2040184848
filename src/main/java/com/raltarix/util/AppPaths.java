package com.raltarix.util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage. HomeMenus creates appDir and its three subfolders; the
 * tasks write photos, videos and audio into them under their other names.
 */
public final class AppPaths {
    public static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "SmartVideoEditor";
    public static final String firstSubDir = appDir + File.separator + "photos";
    public static final String secondSubDir = appDir + File.separator + "videos";
    public static final String thirdSubDir = appDir + File.separator + "audio";
    /** Working folder of the frame extractor. */
    public static final String workDir = appDir;
    public static final String photoDir = firstSubDir;
    public static final String videoFolder = secondSubDir;
    public static final String audioFolder = thirdSubDir;

    private AppPaths() {
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
