package com.veltevan.smartvideoeditor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.raltarix.util.AppPaths;

import java.io.File;

/**
 * Grid of the videos in the app's videos folder, the ones made by remove and add sound, newest
 * first. Tapping one opens it in a video player.
 */
public class VideoNoSoundActivity extends MySoundActivity {
    @Override
    Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    String folder() {
        return AppPaths.videoFolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(adapter.getItemAt(position).path)), "video/*");
        startActivity(intent);
    }
}
