package com.veltevan.smartvideoeditor;

import android.content.Context;

import com.media.core.util.ExtractParams;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the media engine's frame extractor: runs Debian's ffmpeg program.
 */
public class FrameExtractor extends MediaConverter {
    public FrameExtractor(Context context, File workDir) {
        super(context, workDir);
    }

    /** Writes the frame of video at the position that params carries as a PNG image. */
    public void extract(String video, String outputPng, ExtractParams params, ExtractListener listener)
            throws IOException {
        ffmpeg("-ss", String.valueOf(params.position / 1000.0), "-i", video, "-frames:v", "1", outputPng);
    }
}
