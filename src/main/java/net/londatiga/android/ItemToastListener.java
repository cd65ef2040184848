package net.londatiga.android;

import android.app.Activity;
import android.widget.Toast;

/**
 * Item listener of the demo screens: a toast names the chosen item.
 */
final class ItemToastListener implements OnActionItemClickListener {
    private final Activity activity;

    ItemToastListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(QuickAction source, int pos, int actionId) {
        Toast.makeText(activity, source.getActionItem(pos).getTitle() + " selected", Toast.LENGTH_SHORT).show();
    }
}
