package net.londatiga.android;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.Toast;

/**
 * Dismiss listener of the demo screen: a toast tells that the popup closed.
 */
final class DismissToastListener implements PopupWindow.OnDismissListener {
    private final Activity activity;

    DismissToastListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Toast.makeText(activity, "Dismissed", Toast.LENGTH_SHORT).show();
    }
}
