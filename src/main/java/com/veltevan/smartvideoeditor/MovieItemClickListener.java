/*
 * Grid click handler that passes the chosen video to an editing screen. It stores the clicked
 * item's path in the static ExtractPhoto.moviePath, picks the target activity from
 * HomeMenus.selectedMode, starts it and finishes the video list.
 */
package com.veltevan.smartvideoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 影音列表行点击事件类
 */
final class MovieItemClickListener implements AdapterView.OnItemClickListener {
    private ListAllMovie movie;

    MovieItemClickListener(ListAllMovie fileList) {
        this.movie = fileList;
    }

    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        // The path goes into a static field rather than an intent extra, so every target screen
        // reads it from ExtractPhoto.
        ExtractPhoto.moviePath = movie.adapter.getItemAt(index).path;
        Intent intent = new Intent();

        // Modes 0, 1, 2 and 3 select ExtractPhoto, RemoveSound, AddSound and ExtractMp3; any other
        // mode leaves the intent without a target class.
        switch (HomeMenus.selectedMode) {
            case 0:
                intent.setClass(movie.getApplicationContext(), ExtractPhoto.class);
                break;

            case 1:
                intent.setClass(movie.getApplicationContext(), RemoveSound.class);
                break;
            case 2:
                intent.setClass(movie.getApplicationContext(), AddSound.class);
                break;
            case 3:
                intent.setClass(movie.getApplicationContext(), ExtractMp3.class);
                break;

        }
        movie.startActivity(intent);
        movie.finish();
    }
}
