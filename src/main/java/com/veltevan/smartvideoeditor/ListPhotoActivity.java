/*
 * Grid of images stored under the app folder, with a quick-action menu for each photo. onCreate
 * sets up the shared ImageLoader the same way as the video list and starts PhotoListLoader. It
 * also builds a QuickAction menu whose Open, Share and Delete ids are handled by
 * PhotoActionListener. Deleting goes through showDeleteDialog with DeletePhotoListener.
 * deleteFiles relies on deleteRows to drop media-store rows, then removes selectedPhoto from
 * photos and rebuilds the adapter. Back returns to HomeMenus and may show an interstitial based on
 * HomeMenus.adCounter.
 */
package com.veltevan.smartvideoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.raltarix.photo.Photo;
import com.raltarix.photo.PhotoAdapter;
import com.raltarix.util.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

public class ListPhotoActivity extends Activity {
    private GridView gridView;
    Handler handler;
    PhotoAdapter adapter;
    ImageView emptyView;
    private ImageLoader imageLoader;
    /**
     * deleteFiles removes this exact object from photos, so it must be the same instance held in
     * that list.
     */
    Photo selectedPhoto;
    QuickAction actionMenu;
    /**
     * Starts empty; after a deletion it is what the adapter is refilled from.
     */
    List photos = new ArrayList();
    private AdapterView.OnItemClickListener itemClickListener = new PhotoItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.photo_grid);

        // Exceptions in cache setup are swallowed so the screen still builds.
        try {
            String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            File folder = new File(cachePath);
            folder.mkdirs();
            File cacheDir = StorageUtils.getOwnCacheDirectory(getBaseContext(), cachePath);
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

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
        adapter = new PhotoAdapter(getApplicationContext(), imageLoader);
        PauseOnScrollListener scrollListener = new PauseOnScrollListener(
                imageLoader, true, true);
        gridView.setOnScrollListener(scrollListener);

        View featured = findViewById(R.id.layout1);
        featured.setVisibility(View.VISIBLE);

        gridView.setOnItemClickListener(itemClickListener);

        adapter.setSelectable(false);
        gridView.setAdapter(adapter);
        emptyView = (ImageView) this.findViewById(R.id.empty_view);

        new PhotoListLoader(this).start();
        // Ids 1, 2 and 4 are the values PhotoActionListener receives; no item with id 3 is added
        // here.
        ActionItem actionItem1 = new ActionItem(1, "Open", getResources().getDrawable(
                android.R.drawable.ic_menu_slideshow));
        ActionItem actionItem2 = new ActionItem(2, "Share", getResources().getDrawable(
                android.R.drawable.ic_menu_share));
        ActionItem actionItem4 = new ActionItem(4, "Delete", getResources().getDrawable(
                android.R.drawable.ic_menu_delete));

        actionMenu = new QuickAction(this);
        actionMenu.addActionItem(actionItem1);
        actionMenu.addActionItem(actionItem2);
        actionMenu.addActionItem(actionItem4);
        actionMenu.setOnActionItemClickListener(new PhotoActionListener(this));
    }

    /**
     * Queries all external images by ascending _ID, keeps only those whose path contains
     * AppPaths.appDir, and reverses the result so the highest id comes first.
     */
    final ArrayList loadPhotos() {
        ArrayList photoItems = new ArrayList();
        Cursor cursor = null;
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            String[] columns = new String[] { MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID };

            cursor = getContentResolver().query(mediaUri, columns, null,
                    null, MediaStore.Images.Media._ID);

            if (cursor != null && cursor.getCount() > 0) {
                String path = null;

                while (cursor.moveToNext()) {
                    Photo photo = new Photo();
                    // The id is read but its value is discarded.
                    cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media._ID));
                    path = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));

                    // Every path is logged at error level, including those filtered out below.
                    Log.e("ID", path + "");

                    photo.path = path;

                    // A substring test, so a path qualifies if appDir appears anywhere in it. A
                    // null path throws here, and the outer catch ends the scan with the photos
                    // found so far.
                    if (photo.path.contains(AppPaths.appDir)) {
                        photoItems.add(photo);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Wrapped because cursor is null when the query threw or returned null.
            try {
                cursor.close();
            } catch (Exception ex) {
            }
        }

        Collections.reverse(photoItems);
        return photoItems;
    }

    // Removes the images with the given paths from the media store and refreshes the grid.
    static void deleteFiles(ListPhotoActivity activity, String[] paths, Context context) {
        // The list is rebuilt whenever deleteRows returns true, which means paths was non-empty,
        // even if no row matched.
        if (deleteRows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths, context)) {
            activity.photos.remove(activity.selectedPhoto);
            // The items are cleared, refilled from photos and then notified, so the grid drops the
            // removed photo.
            activity.adapter.clearItems();
            activity.adapter.setItems(activity.photos);
            activity.adapter.notifyDataSetChanged();
        }
    }

    // Removes the rows of mediaUri whose path is one of paths; false when no path is given.
    static boolean deleteRows(Uri mediaUri, String[] paths, Context context) {
        // Image column names are used whatever mediaUri is passed.
        String[] columns = new String[] { MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE };
        if (paths != null && paths.length != 0) {
            // Builds one placeholder per path joined by OR: two paths give "_data=? OR _data=?",
            // with the paths themselves as the arguments.
            String where = "";
            for (int i = 0; i < paths.length; i++) {
                if (!where.equals("")) {
                    where = where + " OR ";
                }
                where = where + "_data=?";
            }
            // Each matching row is then deleted through its own id URI.
            Cursor cursor = context.getContentResolver().query(mediaUri, columns, where, paths, null);
            // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop does nothing
            // and true is still returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                Uri itemUri = ContentUris.withAppendedId(mediaUri, id);
                context.getContentResolver().delete(itemUri, null, null);
                cursor.moveToNext();
            }
            cursor.close();
            return true;
        }
        return false;
    }

    static void showDeleteDialog(ListPhotoActivity activity) {
        // OK goes to DeletePhotoListener and Cancel to PhotoDismissListener; the dialog cannot be
        // dismissed any other way.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit)
                .setMessage("Are you sure to delete file?")
                .setPositiveButton("OK", new DeletePhotoListener(activity))
                .setNeutralButton("Cancel", new PhotoDismissListener(activity))
                .setCancelable(false).show().show();
    }

    // Shows the placeholder image only while the grid has no photos.
    static void updateEmptyView(ListPhotoActivity activity) {
        if (activity.adapter.isEmpty()) {
            activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // HomeMenus finished itself on the way here, so it is restarted before this screen closes.
        Intent intent = new Intent();
        intent.setClass(this, HomeMenus.class);
        startActivity(intent);
        // The counter is only read here, not changed; it is raised by HomeMenus tiles. Starting
        // from 1, two tile taps make it 3, so 3 % 3 == 0 and an ad is shown.
        if (HomeMenus.adCounter%3 == 0) {
            HomeMenus.showInterstitial(this);
        }
        super.onBackPressed();
    }

}
