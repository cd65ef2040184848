/*
 * Grid screen for picking a video. onCreate sets up the shared ImageLoader with a disk cache in a
 * hidden folder on external storage, and builds the grid around a VideoAdapter. It then starts
 * ListAllMovieLoader, sets the hint from HomeMenus.selectedMode and loads a banner ad. loadVideos
 * reads every video from the media store, newest id first. updateEmptyView switches the
 * placeholder for the adapter's current content. Taps go to MovieItemClickListener, and back
 * returns to the start menu.
 */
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

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raltarix.video.MediaFile;
import com.raltarix.video.VideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ListAllMovie extends Activity {
    private GridView gridView;
    Handler handler;
    VideoAdapter adapter;
    ImageView emptyView;
    private ImageLoader imageLoader;
    private TextView hintView;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Created during field initialisation with this activity, so the listener can reach the
     * activity's members.
     */
    private AdapterView.OnItemClickListener itemClickListener = new MovieItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_grid);

        // Any exception during cache setup is swallowed so the screen still builds; if it happens
        // before getInstance, imageLoader stays null.
        try {
            String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            File folder = new File(cachePath);
            folder.mkdirs();
            File cacheDir = StorageUtils.getOwnCacheDirectory(getBaseContext(), cachePath);
            // Images are cached in memory, decoded downsampled by an integer factor, and held as
            // RGB_565 at 2 bytes per pixel instead of 4.
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            // Disk cache has no size limit; WeakMemoryCache lets the garbage collector reclaim
            // cached bitmaps.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getBaseContext()).defaultDisplayImageOptions(defaultOptions)
                    .diskCache(new UnlimitedDiskCache(cacheDir))
                    .memoryCache(new WeakMemoryCache()).build();

            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
        } catch (Exception e) {

        }

        handler = new Handler();
        gridView = (GridView) findViewById(R.id.gridView);

        gridView.setFastScrollEnabled(true);
        adapter = new VideoAdapter(getApplicationContext(), imageLoader);

        // Image loading pauses while the grid is scrolled or flung and resumes when it stops.
        PauseOnScrollListener scrollListener = new PauseOnScrollListener(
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

        // Only modes 0–3 set a hint; any other value leaves the layout's own text.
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
     * Queries path and id of all external videos sorted by ascending _ID, then reverses the list,
     * so ids 3, 7, 9 come out as 9, 7, 3. A failing query is only printed, and whatever was
     * collected before the failure is returned.
     */
    final ArrayList loadVideos() {
        ArrayList videoItems = new ArrayList();
        Cursor cursor = null;
        Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try {
            String[] columns = new String[] { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
            cursor = getContentResolver().query(mediaUri, columns, null, null, MediaStore.Video.Media._ID);
            // A null or empty cursor yields an empty list.
            if (cursor != null && cursor.getCount() > 0) {
                String path = null;
                while (cursor.moveToNext()) {
                    MediaFile video = new MediaFile();
                    video.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    video.path = path;

                    videoItems.add(video);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The close is wrapped because cursor is still null when the query threw or returned
            // null.
            try {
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
        // HomeMenus finished itself when it opened this screen, so it is started again before
        // super closes this one.
        Intent intent = new Intent();
        intent.setClass(this, HomeMenus.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
