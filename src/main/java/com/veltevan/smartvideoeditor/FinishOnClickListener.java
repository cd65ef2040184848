/*
 * Dialog button handler that finishes the HomeMenus activity given at construction, so pressing
 * the button closes that screen.
 */
package com.veltevan.smartvideoeditor;

import android.content.DialogInterface;

/**
 * 主窗体返回点击事件类
 */
final class FinishOnClickListener implements android.content.DialogInterface.OnClickListener {
    FinishOnClickListener(HomeMenus hm) {
    	this.hm=hm;
    }
    private HomeMenus hm;
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    	this.hm.finish();
    }
}
