package com.veltevan.smartvideoeditor;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the media engine's converter: each call runs Debian's ffmpeg program and throws
 * when it fails.
 */
public class MediaConverter {
    private final File workDir;

    public MediaConverter(Context context, File workDir) {
        this.workDir = workDir;
    }

    /** Copies the video stream of video into out, without audio. */
    public void removeAudio(String video, String out, ProcessListener listener) throws IOException {
        ffmpeg("-i", video, "-map", "0:v", "-c", "copy", "-an", out);
    }

    /** Writes the video with sound as its only audio, cut to the shorter of the two. */
    public void mergeAudio(String video, String sound, String out, ProcessListener listener)
            throws IOException {
        ffmpeg("-i", video, "-i", sound, "-map", "0:v", "-map", "1:a", "-c:v", "copy", "-shortest", out);
    }

    /** Writes the audio track of source into out, in the given format. */
    public void extractAudio(MediaSource source, String format, File out, ProcessListener listener)
            throws IOException {
        ffmpeg("-i", source.path, "-vn", "-f", format, out.getPath());
    }

    /** Encodes the sound in into out, by out's extension. */
    public void convertAudio(String in, String out, ProcessListener listener) throws IOException {
        ffmpeg("-i", in, "-vn", out);
    }

    /** Runs ffmpeg with the given arguments, overwriting its output. */
    void ffmpeg(String... args) throws IOException {
        List<String> command = new ArrayList<String>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        try {
            if (process.waitFor() != 0) {
                throw new IOException("ffmpeg failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
