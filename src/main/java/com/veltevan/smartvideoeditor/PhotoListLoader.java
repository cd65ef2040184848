package com.veltevan.smartvideoeditor;

import android.os.Looper;

/**
 * 刷新提取图片列表
 */
final class PhotoListLoader extends Thread {
    final ListPhotoActivity activity;

    PhotoListLoader(ListPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * The update runs on activity.handler's thread. loop() keeps this thread alive until its
     * looper quits.
     */
    public final void run() {
        Looper.prepare();
        activity.handler.post(new PhotoListUpdater(this));
        Looper.loop();
    }
}
