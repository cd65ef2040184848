package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for the gallery widget library's pager: a plain ViewPager.
 */
public class GalleryViewPager extends ViewPager {
    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
