/*
 * Lists the media-store files under folder() in a grid, highest _ID first. A tap remembers the
 * file and shows a popup of Open, Share and Delete under the cell, and a SoundActionListener
 * receives the chosen item. Deleting goes through showDeleteDialog and then deleteFiles, which
 * drops the selected file from files, hands files back to the adapter and then updates the empty
 * view. VideoNoSoundActivity overrides mediaUri() and folder(), so loadFiles and deleteFiles serve
 * the videos folder with the same code.
 */
package com.veltevan.smartvideoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.raltarix.util.AppPaths;
import com.raltarix.video.MediaFile;
import com.raltarix.video.VideoAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

/**
 * Grid of the sounds in the app's audio folder, newest first, with an Open, Share and Delete
 * action menu.
 */
public class MySoundActivity extends Activity implements AdapterView.OnItemClickListener {
    Handler handler;
    VideoAdapter adapter;
    ImageView emptyView;
    /**
     * The list that deleteFiles edits and gives back to the adapter; the adapter keeps its own
     * copy, so removing from this list alone does not change the grid.
     */
    List files = new ArrayList();
    /**
     * The file tapped last; deleteFiles removes this object from files, whatever paths it is
     * given.
     */
    MediaFile selectedFile;
    QuickAction actionMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.photo_grid);

        handler = new Handler();
        GridView gridView = (GridView) findViewById(R.id.gridView);
        // Sounds have no thumbnail, so no image loader.
        adapter = new VideoAdapter(getApplicationContext(), null);
        adapter.setSelectable(false);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        findViewById(R.id.layout1).setVisibility(View.VISIBLE);
        emptyView = (ImageView) findViewById(R.id.empty_view);

        new LoaderThread(this).start();
        actionMenu = new QuickAction(this);
        // The listener tells the items apart by these ids, not by position: Delete sits at
        // position 2 but has id 4.
        actionMenu.addActionItem(new ActionItem(1, "Open", getResources().getDrawable(
                android.R.drawable.ic_menu_slideshow)));
        actionMenu.addActionItem(new ActionItem(2, "Share", getResources().getDrawable(
                android.R.drawable.ic_menu_share)));
        actionMenu.addActionItem(new ActionItem(4, "Delete", getResources().getDrawable(
                android.R.drawable.ic_menu_delete)));
        actionMenu.setOnActionItemClickListener(new SoundActionListener(this));
    }

    Uri mediaUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    String folder() {
        return AppPaths.audioFolder;
    }

    /** The media store's files in folder(), the highest _ID first. */
    final ArrayList loadFiles() {
        ArrayList items = new ArrayList();
        Cursor cursor = getContentResolver().query(mediaUri(),
                new String[] { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID }, null, null,
                MediaStore.MediaColumns._ID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MediaFile item = new MediaFile();
                item.path = cursor.getString(0);
                item.id = cursor.getString(1);
                // Keeps only paths that begin with folder(), so other media in the store stays out
                // of the grid.
                if (item.path.startsWith(folder())) {
                    items.add(item);
                }
            }
            cursor.close();
        }
        // The query sorts by _ID ascending, so reversing gives newest first: ids 3, 7 and 9 show
        // as 9, 7, 3.
        Collections.reverse(items);
        return items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedFile = adapter.getItemAt(position);
        actionMenu.show(view);
    }

    // Removes the files with the given paths from the media store, and the selected one from the
    // grid.
    static void deleteFiles(MySoundActivity activity, String[] paths, Context context) {
        // The grid changes only when deleteRows reports success; setItems runs before
        // updateEmptyView so that isEmpty sees the new count.
        if (ListPhotoActivity.deleteRows(activity.mediaUri(), paths, context)) {
            activity.files.remove(activity.selectedFile);
            activity.adapter.setItems(activity.files);
            updateEmptyView(activity);
        }
    }

    static void showDeleteDialog(MySoundActivity activity) {
        // The dialog cannot be cancelled, so only OK or Cancel closes it; Cancel has no listener
        // and just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit)
                .setMessage("Are you sure to delete file?")
                .setPositiveButton("OK", new DeleteClickListener(activity))
                .setNeutralButton("Cancel", null)
                .setCancelable(false).show();
    }

    // Shows the placeholder image only while the grid has no files.
    static void updateEmptyView(MySoundActivity activity) {
        activity.emptyView.setVisibility(activity.adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // HomeMenus finishes itself when it opens a list, so back starts it again before this
        // screen closes.
        Intent intent = new Intent();
        intent.setClass(this, HomeMenus.class);
        startActivity(intent);
        // The interstitial shows only when adCounter is a multiple of 3, for example 3 or 6 but
        // not 4.
        if (HomeMenus.adCounter % 3 == 0) {
            HomeMenus.showInterstitial(this);
        }
        super.onBackPressed();
    }
}
