/*
 * Turns QuickAction picks in MySoundActivity into actions on the activity's selectedFile, which
 * must be set before the menu is used. Viewing and sharing go through chooser intents built from
 * the file's path. The store entry is built from the app's package name, and deletion is handed to
 * MySoundActivity.showDeleteDialog.
 */
package com.veltevan.smartvideoeditor;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import net.londatiga.android.OnActionItemClickListener;
import net.londatiga.android.QuickAction;

/**
 * Quick-action handler for MySoundActivity. Id 1 opens the selected file, 2 shares it, 3 opens
 * the store page and 4 asks to delete; any other id does nothing.
 */
final class SoundActionListener implements OnActionItemClickListener {
    private MySoundActivity activity;

    SoundActionListener(MySoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(QuickAction source, int pos, int actionId) {
        if (actionId == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.selectedFile.path));
            intent.setDataAndType(
                    Uri.fromFile(new File(activity.selectedFile.path)), "video/*");
            activity.startActivity(
                    Intent.createChooser(intent, "Open Audio"));
        } else if (actionId == 2) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(new File(activity.selectedFile.path)));
            intent.setType("video/*");
            activity.startActivity(
                    Intent.createChooser(intent, "Share Audio"));
        } else if (actionId == 3) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            // The market URI names this app's own package, so the store page shown is this app's.
            goToMarket.setData(Uri.parse("market://details?id="
                    + activity.getApplicationContext().getPackageName()));
            activity.startActivity(goToMarket);
        } else if (actionId == 4) {
            MySoundActivity.showDeleteDialog(activity);
        }
    }
}
