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
     * The update runs on movie.handler's thread. loop() keeps this thread alive until its looper
     * quits.
     */
    public final void run() {
        Looper.prepare();
        movie.handler.post(new ListAllMovieUpdater(this));
        Looper.loop();
    }
}
