package com.raltarix.video;

/**
 * A media file of the lists: its path and its media-store id.
 */
public class MediaFile {
    public String path;
    public String id;
}
