/*
 * Dialog button handler that deletes the selected photo's file by passing its single path to
 * ListPhotoActivity.deleteFiles.
 */
package com.veltevan.smartvideoeditor;

import android.content.DialogInterface;

/**
 * 删除图片监听器
 *
 */
final class DeletePhotoListener implements DialogInterface.OnClickListener {
    private ListPhotoActivity activity;

    DeletePhotoListener(ListPhotoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // selectedPhoto is read when the button is pressed, so the most recently tapped photo is
        // the one deleted.
        ListPhotoActivity.deleteFiles(this.activity, new String[]{this.activity.selectedPhoto.path}, this.activity.getApplicationContext());
    }
}
