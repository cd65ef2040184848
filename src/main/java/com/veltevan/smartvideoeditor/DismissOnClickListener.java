/*
 * Dialog button handler that closes the dialog it was clicked on, whatever button index is passed,
 * and does nothing else.
 */
package com.veltevan.smartvideoeditor;

import android.content.DialogInterface;

/**
 * 主窗体返回点击事件类
 */
final class DismissOnClickListener implements android.content.DialogInterface.OnClickListener {
    DismissOnClickListener(HomeMenus hm) {

    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
