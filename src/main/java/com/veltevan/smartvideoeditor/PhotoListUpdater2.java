/*
 * Runnable posted by PhotoListLoader2 onto the activity's handler. It stores a fresh loadPhotos
 * result in photos, hands it to the adapter and updates the empty view. A long toast follows if no
 * photo was found or the result is null.
 */
package com.veltevan.smartvideoeditor;

import android.widget.Toast;

/**
 * 刷新提取图片列表
 *
 *
 */
final class PhotoListUpdater2 implements Runnable {
    private PhotoListLoader2 loader;

    PhotoListUpdater2(PhotoListLoader2 photoListLoader) {
        this.loader = photoListLoader;
    }

    public final void run() {
        //刷新图片列表
        this.loader.activity.photos = this.loader.activity.loadPhotos();
        this.loader.activity.adapter.setItems(this.loader.activity.photos);
        //刷新页面
        ListPhotoActivity.updateEmptyView(this.loader.activity);
        //如果全部图片为空显示提示信息
        if (this.loader.activity.photos == null || this.loader.activity.photos.size() <= 0) {
            Toast.makeText(this.loader.activity.getApplicationContext(), "You don't have any file", Toast.LENGTH_LONG).show();
        }

    }
}
