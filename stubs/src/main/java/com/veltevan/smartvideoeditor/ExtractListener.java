package com.veltevan.smartvideoeditor;

/**
 * Part of the media-engine stand-in: the frame extractor's listener. Its callers add no methods.
 */
public interface ExtractListener {
}
