package com.raltarix.storage;

import com.raltarix.util.AppPaths;

import java.io.File;

/**
 * Output file names of the save dialogs. Kind 1 is an mp3 sound, kind 2 an mp4 video.
 */
public final class FileNames {
    private FileNames() {
    }

    public static String withExtension(String name, int kind) {
        return name + (kind == 1 ? ".mp3" : ".mp4");
    }

    public static boolean videoExists(String name) {
        return new File(AppPaths.videoFolder, name).exists();
    }

    public static boolean audioExists(String name) {
        return new File(AppPaths.audioFolder, name).exists();
    }

    /** A name with the kind's extension that stands in neither the videos nor the audio folder. */
    public static String newFileName(int kind) {
        String name;
        int n = 1;
        do {
            name = withExtension("file_" + n++, kind);
        } while (videoExists(name) || audioExists(name));
        return name;
    }
}
