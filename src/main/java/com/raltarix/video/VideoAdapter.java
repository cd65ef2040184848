package com.raltarix.video;

import android.content.Context;

import com.a.a.c.a;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of media files, each shown with its thumbnail and name.
 */
public class VideoAdapter extends MediaGridAdapter<a> {
    public VideoAdapter(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    protected String pathOf(a item) {
        return item.a;
    }
}
