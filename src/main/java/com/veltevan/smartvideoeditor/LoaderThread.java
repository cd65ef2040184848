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
        // loop() blocks until this thread's looper quits, so the thread stays alive after posting.
        Looper.loop();
    }
}
