package com.raltarix.video;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of media files, each shown with its thumbnail and name.
 */
public class VideoAdapter extends MediaGridAdapter<MediaFile> {
    public VideoAdapter(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    protected String pathOf(MediaFile item) {
        return item.path;
    }
}
