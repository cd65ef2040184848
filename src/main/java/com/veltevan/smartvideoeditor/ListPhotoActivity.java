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

import com.a.a.b.a_2;
import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.raltarix.photo.PhotoAdapter;
import com.raltarix.util.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of media-store images whose path contains AppPaths.appDir, with an Open, Share and Delete
 * action menu.
 */
public class ListPhotoActivity extends Activity {
    private GridView gridView;
    Handler handler;
    PhotoAdapter adapter;
    ImageView emptyView;
    private f_2 imageLoader;
    a_2 selectedPhoto;
    net.londatiga.android.m actionMenu;
    /**
     * deleteFiles removes selectedPhoto from this list and rebuilds the adapter from it.
     */
    List photos = new ArrayList();
    private AdapterView.OnItemClickListener itemClickListener = new PhotoItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.photo_grid);

        try {
            // Same cache folder as ListAllMovie; failures in this block are ignored, and
            // imageLoader may stay null.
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
        adapter = new PhotoAdapter(getApplicationContext(), imageLoader);
        com.a.a.b.a.h scrollListener = new com.a.a.b.a.h(
                imageLoader, true, true);
        gridView.setOnScrollListener(scrollListener);

        View featured = findViewById(R.id.layout1);
        featured.setVisibility(View.VISIBLE);

        gridView.setOnItemClickListener(itemClickListener);

        adapter.setSelectable(false);
        gridView.setAdapter(adapter);
        emptyView = (ImageView) this.findViewById(R.id.empty_view);

        new PhotoListLoader(this).start();
        // The numeric ids identify each action in the listener set below; no item uses id 3.
        net.londatiga.android.a actionItem1 = new net.londatiga.android.a(1, "Open", getResources().getDrawable(
                android.R.drawable.ic_menu_slideshow));
        net.londatiga.android.a actionItem2 = new net.londatiga.android.a(2, "Share", getResources().getDrawable(
                android.R.drawable.ic_menu_share));
        net.londatiga.android.a actionItem4 = new net.londatiga.android.a(4, "Delete", getResources().getDrawable(
                android.R.drawable.ic_menu_delete));

        actionMenu = new net.londatiga.android.m(this);
        actionMenu.a(actionItem1);
        actionMenu.a(actionItem2);
        actionMenu.a(actionItem4);
        actionMenu.a(new PhotoActionListener(this));
    }

    /**
     * Returns matching images with the highest _ID first. A failed or empty query gives an empty
     * list.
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
                    a_2 photo = new a_2();
                    cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media._ID));
                    path = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));

                    Log.e("ID", path + "");

                    photo.a = path;

                    // This is a substring match, so any path containing appDir is kept. A null
                    // path throws here; the catch ends the scan and keeps the items found so far.
                    if (photo.a.contains(AppPaths.appDir)) {
                        photoItems.add(photo);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // When the query returned null, close() throws and the catch absorbs it.
                cursor.close();
            } catch (Exception ex) {
            }
        }

        Collections.reverse(photoItems);
        return photoItems;
    }

    // Removes the images with the given paths from the media store and refreshes the grid.
    static void deleteFiles(ListPhotoActivity activity, String[] paths, Context context) {
        // Does nothing for null or empty paths.
        String[] columns = new String[] { MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE };
        if (paths != null && paths.length != 0) {
            String where = "";
            // One placeholder per path, joined by OR. For example, two paths give "_data=? OR
            // _data=?" with the paths bound in order.
            for (int i = 0; i < paths.length; i++) {
                if (!where.equals("")) {
                    where = where + " OR ";
                }
                where = where + "_data=?";
            }
            Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = context.getContentResolver().query(mediaUri, columns, where, paths, null);
            // On an empty cursor moveToFirst leaves it after the last row, so the loop does not
            // run.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                Uri itemUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                // Deletes by row id, so every media-store row matching any given path is removed.
                context.getContentResolver().delete(itemUri, null, null);
                cursor.moveToNext();
            }
            cursor.close();
            // Only selectedPhoto leaves the list, whatever paths were given; the grid is then
            // rebuilt from that list.
            activity.photos.remove(activity.selectedPhoto);
            activity.adapter.clearItems();
            activity.adapter.setItems(activity.photos);
            activity.adapter.notifyDataSetChanged();
        }
    }

    static void showDeleteDialog(ListPhotoActivity activity) {
        // Title reuses R.string.exit. The dialog cannot be cancelled, so OK or Cancel must be
        // pressed.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit)
                .setMessage("Are you sure to delete file?")
                .setPositiveButton("OK", new PhotoDeleteConfirmListener(activity))
                .setNeutralButton("Cancel", new PhotoDeleteCancelListener(activity))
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
        Intent intent = new Intent();
        intent.setClass(this, HomeMenus.class);
        startActivity(intent);
        // Shows an ad only when adCounter is a multiple of 3; the next ad starts loading only when
        // an ad is shown.
        if (HomeMenus.adCounter%3 == 0) {
            HomeMenus.showInterstitial(this);
        }
        super.onBackPressed();
    }

}
