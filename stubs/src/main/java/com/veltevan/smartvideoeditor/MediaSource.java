package com.veltevan.smartvideoeditor;

/**
 * Part of the media-engine stand-in: a video or sound file and a position in it.
 */
public class MediaSource {
    public String path;
    /** Position in milliseconds. */
    public long position;
}
