package net.londatiga.android;

import android.app.Activity;
import android.widget.Toast;

/**
 * Item listener of the demo screens: a toast names the chosen item.
 */
final class b implements q {
    private final Activity activity;

    b(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m source, int pos, int actionId) {
        Toast.makeText(activity, source.getActionItem(pos).getTitle() + " selected", Toast.LENGTH_SHORT).show();
    }
}
