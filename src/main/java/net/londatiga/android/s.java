package net.londatiga.android;

import android.view.View;

/**
 * Click listener of QuickActionActivity's top button: shows a quick-action popup at the button.
 */
class s implements View.OnClickListener {
    private final QuickActionActivity activity;

    s(QuickActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        m quickAction = new m(activity);
        quickAction.a(new a(1, "Add", activity.getResources().getDrawable(R.drawable.add)));
        quickAction.a(new a(2, "Accept", activity.getResources().getDrawable(R.drawable.accept)));
        a uploadItem = new a(3, "Upload", activity.getResources().getDrawable(R.drawable.up));
        uploadItem.a(true);
        quickAction.a(uploadItem);
        quickAction.a(new b(activity));
        quickAction.b(v);
    }
}
