package com.veltevan.smartvideoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

import ru.truba.touchgallery.GalleryWidget.FilePagerAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

/**
 * Plays the chosen video; each tap of the button extracts the frame at the playing position as a
 * photo, and the gallery below shows every photo taken, on the newest. The other editing screens
 * share its video and button, each with a job of its own for the button.
 */
public class ExtractPhoto extends Activity implements View.OnClickListener {
    /** The chosen video, set by MovieItemClickListener before an editing screen starts. */
    public static String moviePath;
    FrameExtractor frameExtractor;
    String outputPath;
    List<String> photoPaths = new ArrayList<String>();
    MediaSource videoSource = new MediaSource();
    Handler handler;
    VideoView videoView;
    FilePagerAdapter galleryAdapter;
    GalleryViewPager galleryPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_editor);
        handler = new Handler();
        videoSource.path = moviePath;
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoPath(moviePath);
        videoView.start();
        // The button says the screen's job, its title.
        Button actionButton = (Button) findViewById(R.id.action_button);
        actionButton.setText(getTitle());
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        videoSource.position = videoView.getCurrentPosition();
        new ExtractPhotoTask(this).execute();
    }

    @Override
    public void onBackPressed() {
        // HomeMenus finished itself when the list opened, so back has to start it again.
        Intent intent = new Intent();
        intent.setClass(this, HomeMenus.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
