/*
 * Quick-action popup handler for the photo list, working on whatever photo ListPhotoActivity
 * currently holds as selectedPhoto. Id 1 opens the photo in an image viewer through a chooser, 2
 * shares it through a chooser, 3 opens the store page for this package, and 4 asks the activity
 * for its delete dialog. Other ids are ignored.
 */
package com.veltevan.smartvideoeditor;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import net.londatiga.android.OnActionItemClickListener;
import net.londatiga.android.QuickAction;

/**
 *  提取图片列表弹出窗体菜单响应事件
 */
final class PhotoActionListener2 implements OnActionItemClickListener {
    private ListPhotoActivity listPhotoActivity;

    PhotoActionListener2(ListPhotoActivity activity) {
        this.listPhotoActivity = activity;
    }

    public final void onItemClick(QuickAction source, int pos, int actionId) {
        if (actionId == 1) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.fromFile(new File(this.listPhotoActivity.selectedPhoto.path)));

            intent.setDataAndType(Uri.fromFile(new File(this.listPhotoActivity.selectedPhoto.path)), "image/*");
            this.listPhotoActivity.startActivity(Intent.createChooser(intent, "Open Photo"));
            Log.e("Share File", this.listPhotoActivity.selectedPhoto.path);
        } else if (actionId == 2) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The photo is attached as an EXTRA_STREAM file URI, which is where SEND receivers
            // read it.
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(this.listPhotoActivity.selectedPhoto.path)));
            intent.setType("image/*");
            listPhotoActivity.startActivity(Intent.createChooser(intent, "Share Photo"));


        } else if (actionId == 3) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            // The store link uses this app's package name, so the listing shown is this app's own.
            marketIntent.setData(Uri.parse("market://details?id=" + this.listPhotoActivity.getApplicationContext().getPackageName()));
            this.listPhotoActivity.startActivity(marketIntent);
        } else if (actionId == 4) {
            // Only the confirmation is shown here; removing the file happens if the user confirms.
            ListPhotoActivity.showDeleteDialog(this.listPhotoActivity);
        }

    }
}
