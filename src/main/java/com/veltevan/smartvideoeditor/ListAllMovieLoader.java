package com.veltevan.smartvideoeditor;

import android.os.Looper;

/**
 * 刷新全部视频
 *
 */
final class ListAllMovieLoader extends Thread {
    final ListAllMovie movie;

    ListAllMovieLoader(ListAllMovie movie) {
        this.movie = movie;
    }

    /**
     * The update runs on movie.handler's thread. Its looper is quit before loop(), so this thread
     * ends once the update is posted.
     */
    public final void run() {
        Looper.prepare();
        movie.handler.post(new ListAllMovieUpdater(this));
        Looper.myLooper().quit();
        Looper.loop();
    }
}
