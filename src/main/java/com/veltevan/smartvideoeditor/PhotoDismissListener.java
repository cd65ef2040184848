/*
 * Dialog button handler for the photo list that closes its dialog and leaves the files and the
 * list unchanged.
 */
package com.veltevan.smartvideoeditor;

import android.content.DialogInterface;

/**
 *  窗体关闭事件
 */
final class PhotoDismissListener implements android.content.DialogInterface.OnClickListener {
    PhotoDismissListener(ListPhotoActivity activity) {

    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
