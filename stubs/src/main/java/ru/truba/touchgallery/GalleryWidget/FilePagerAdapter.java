package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the gallery widget library's adapter: one page a file, showing it as an image.
 */
public class FilePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> paths;

    public FilePagerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // Decodes the whole file into a plain ImageView, whereas the library's adapter shows
        // zoomable touch image views.
        image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
