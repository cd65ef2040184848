package net.londatiga.android;

import android.view.View;

/**
 * Click listener of Example1Activity's buttons: shows the popup at the clicked button.
 */
final class ShowQuickActionListener implements View.OnClickListener {
    private final QuickAction quickAction;

    ShowQuickActionListener(QuickAction quickAction) {
        this.quickAction = quickAction;
    }

    @Override
    public void onClick(View v) {
        quickAction.show(v);
    }
}
