package com.veltevan.smartvideoeditor;

import android.os.Looper;

/**
 * Thread that only posts a FileListRunnable to the activity's handler.
 */
final class LoaderThread extends Thread {
    final MySoundActivity activity;

    LoaderThread(MySoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Looper.prepare();
        activity.handler.post(new FileListRunnable(this));
        // The looper is quit first, so loop() returns at once and the thread ends after posting.
        Looper.myLooper().quit();
        Looper.loop();
    }
}
