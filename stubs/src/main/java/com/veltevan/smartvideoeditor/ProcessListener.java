package com.veltevan.smartvideoeditor;

/**
 * Part of the media-engine stand-in: the converter's progress listener. Its callers add no
 * methods.
 */
public interface ProcessListener {
}
