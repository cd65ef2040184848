package com.veltevan.smartvideoeditor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.a_2;
import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raltarix.video.VideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Grid of every video in the media store. The hint text depends on HomeMenus.selectedMode.
 */
public class ListAllMovie extends Activity {
    private GridView gridView;
    Handler handler;
    VideoAdapter adapter;
    ImageView emptyView;
    private f_2 imageLoader;
    private TextView hintView;
    private AdView adView;
    private AdRequest adRequest;
    private AdapterView.OnItemClickListener itemClickListener = new MovieItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_grid);

        // Any failure while setting up the image cache is ignored; imageLoader may then be null
        // when passed to the adapter and scroll listener.
        try {
            // Same cache folder as ListPhotoActivity. mkdirs also creates missing parents.
            String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            File folder = new File(cachePath);
            folder.mkdirs();
            File cacheDir = a_2.a(getBaseContext(), cachePath);
            d_2 defaultOptions = new e_2()
                    .a(true)
                    .a(com.a.a.b.a.e.d)
                    .a(Bitmap.Config.RGB_565).a();

            com.a.a.b.g config = new com.a.a.b.h(getBaseContext()).a(defaultOptions)
                    .a(new com.a.a.a.a.a.c(cacheDir))
                    .a(new com.a.a.a.b.a.c()).a();

            imageLoader = f_2.a();
            imageLoader.a(config);
        } catch (Exception e) {

        }

        handler = new Handler();
        gridView = (GridView) findViewById(R.id.gridView);

        gridView.setFastScrollEnabled(true);
        adapter = new VideoAdapter(getApplicationContext(), imageLoader);

        com.a.a.b.a.h scrollListener = new com.a.a.b.a.h(
                imageLoader, true, true);
        gridView.setOnScrollListener(scrollListener);

        View featured = findViewById(R.id.layout1);
        featured.setVisibility(View.VISIBLE);

        gridView.setOnItemClickListener(itemClickListener);

        adapter.setSelectable(false);
        gridView.setAdapter(adapter);
        emptyView = (ImageView) this.findViewById(R.id.empty_view);

        new ListAllMovieLoader(this).start();
        hintView = (TextView) findViewById(R.id.action_hint);

        // Only modes 0 to 3 set a hint; any other mode keeps the layout's own text.
        switch (HomeMenus.selectedMode) {
            case 0:
                hintView.setText("Select Video to Extract Photos");
                break;
            case 1:
                hintView.setText("Select Video to Remove Sound");
                break;
            case 2:
                hintView.setText("Select Video to Add Sound");
                break;
            case 3:
                hintView.setText("Select Video to Convert MP3");
                break;
        }
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Lists every external video ordered by _ID ascending, then reverses it so the highest _ID
     * comes first. A failed or empty query gives an empty list; errors are printed, not thrown.
     */
    final ArrayList loadVideos() {
        ArrayList videoItems = new ArrayList();
        Cursor cursor = null;
        Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try {
            String[] columns = new String[] { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
            cursor = getContentResolver().query(mediaUri, columns, null, null, MediaStore.Video.Media._ID);
            if (cursor != null && cursor.getCount() > 0) {
                String path = null;
                while (cursor.moveToNext()) {
                    com.a.a.c.a video = new com.a.a.c.a();
                    video.b_3 = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    video.a = path;

                    videoItems.add(video);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // When the query returned null, close() throws here and the catch absorbs it.
                cursor.close();
            } catch (Exception ex) {

            }
        }

        Collections.reverse(videoItems);
        return videoItems;
    }

    // Shows the placeholder image only while the grid has no videos.
    static void updateEmptyView(ListAllMovie movie) {
        if (movie.adapter.isEmpty()) {
            movie.emptyView.setVisibility(View.VISIBLE);
        } else {
            movie.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // HomeMenus finishes itself when it opens this screen, so back has to start it again.
        Intent intent = new Intent();
        intent.setClass(this, HomeMenus.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
