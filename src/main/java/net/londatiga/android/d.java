package net.londatiga.android;

import android.view.View;

/**
 * Click listener of Example1Activity's top button: shows the popup at the button.
 */
class d implements View.OnClickListener {
    private final m quickAction;

    d(Example1Activity activity, m quickAction) {
        this.quickAction = quickAction;
    }

    @Override
    public void onClick(View v) {
        quickAction.b(v);
    }
}
