package com.raltarix.video;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.veltevan.smartvideoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of files: each cell shows the file's thumbnail through the image loader, when there is
 * one, and the file's name.
 */
public abstract class MediaGridAdapter<T> extends BaseAdapter {
    private final Context context;
    private final ImageLoader imageLoader;
    private final List<T> items = new ArrayList<T>();

    protected MediaGridAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /** The path of an item's file. */
    protected abstract String pathOf(T item);

    /** Replaces the items with a copy of the given list and refreshes the grid. */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    /** The cells have no multiple selection; the screens ask for none. */
    public void setSelectable(boolean selectable) {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        File file = new File(pathOf(items.get(position)));
        if (imageLoader != null && imageLoader.isInited()) {
            imageLoader.displayImage(Uri.fromFile(file).toString(), (ImageView) cell.findViewById(R.id.thumbnail));
        }
        ((TextView) cell.findViewById(R.id.file_name)).setText(file.getName());
        return cell;
    }
}
