/*
 * Photo list click handler: shows the activity's action menu anchored on the tapped row, then
 * stores that row's item as selectedPhoto for the menu's actions.
 */
package com.veltevan.smartvideoeditor;

import android.view.View;
import android.widget.AdapterView;

/**
 *  提取图片列表行点击事件
 */
final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    private ListPhotoActivity activity;

    PhotoItemClickListener(ListPhotoActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        this.activity.actionMenu.show(view);
        this.activity.selectedPhoto = this.activity.adapter.getItemAt(index);
    }
}
