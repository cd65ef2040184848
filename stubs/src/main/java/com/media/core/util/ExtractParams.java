package com.media.core.util;

import com.veltevan.smartvideoeditor.MediaSource;

/**
 * Part of the media-engine stand-in: what to extract, the position of the frame.
 */
public final class ExtractParams {
    /** Position of the frame in milliseconds. */
    public final long position;

    private ExtractParams(long position) {
        this.position = position;
    }

    public static ExtractParams build(MediaSource source) {
        return new ExtractParams(source.position);
    }
}
