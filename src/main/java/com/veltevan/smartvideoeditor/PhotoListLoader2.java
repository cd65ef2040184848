package com.veltevan.smartvideoeditor;

import android.os.Looper;

/**
 * 刷新提取图片列表
 */
final class PhotoListLoader2 extends Thread {
    final ListPhotoActivity activity;

    PhotoListLoader2(ListPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * The update runs on activity.handler's thread. Its looper is quit before loop(), so this
     * thread ends once the update is posted.
     */
    public final void run() {
        Looper.prepare();
        activity.handler.post(new PhotoListUpdater2(this));
        Looper.myLooper().quit();
        Looper.loop();
    }
}
