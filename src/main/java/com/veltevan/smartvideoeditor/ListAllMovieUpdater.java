package com.veltevan.smartvideoeditor;

import android.widget.Toast;

/**
 * 刷新全部视频
 *
 */
final class ListAllMovieUpdater implements Runnable {
    private ListAllMovieLoader loader;

    ListAllMovieUpdater(ListAllMovieLoader movie) {
        this.loader = movie;
    }

    /**
     * Fills the adapter and rebuilds the grid. A null or empty result shows a long toast.
     */
    public final void run() {
        this.loader.movie.adapter.setItems(this.loader.movie.loadVideos());
        ListAllMovie.updateEmptyView(this.loader.movie);

        if (this.loader.movie.loadVideos() == null || this.loader.movie.loadVideos().size() <= 0) {
            Toast.makeText(this.loader.movie.getApplicationContext(), "You don't have any file", Toast.LENGTH_LONG).show();
        }

    }
}
