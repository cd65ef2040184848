package com.raltarix.photo;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.raltarix.video.MediaGridAdapter;

/**
 * Grid of photos, each shown with its thumbnail and name.
 */
public class PhotoAdapter extends MediaGridAdapter<Photo> {
    public PhotoAdapter(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    protected String pathOf(Photo item) {
        return item.path;
    }
}
