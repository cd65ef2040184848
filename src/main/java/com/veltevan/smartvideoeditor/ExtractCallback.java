/*
 * Empty ExtractListener given to FrameExtractor.extract by ExtractPhotoTask; it declares no
 * members.
 */
package com.veltevan.smartvideoeditor;

/**
 * FrameExtractor解码回调类
 */
final class ExtractCallback implements ExtractListener {
	ExtractCallback(ExtractPhotoTask task) {
	}

}
