/*
 * Scan callback that ExtractPhotoTask gives to MediaScannerConnection.scanFile; its
 * onScanCompleted ignores the scanned path and URI.
 */
package com.veltevan.smartvideoeditor;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 
 * 媒体扫描完成监听器
 */
final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	ScanCompletedListener(ExtractPhotoTask task){
	}
	
	@Override
	public final void onScanCompleted(String s, Uri uri) {
		
	}

}
