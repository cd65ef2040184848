package com.raltarix.photo;

import android.content.Context;

import com.a.a.b.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raltarix.video.MediaGridAdapter;

/**
 * Grid of photos, each shown with its thumbnail and name.
 */
public class PhotoAdapter extends MediaGridAdapter<a_2> {
    public PhotoAdapter(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    protected String pathOf(a_2 item) {
        return item.path;
    }
}
