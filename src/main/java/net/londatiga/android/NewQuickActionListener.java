/*
 * Builds a fresh three-item popup on each button click and shows it under the clicked view; a
 * toast names each item chosen.
 */
package net.londatiga.android;

import android.view.View;

/**
 * Click listener of QuickActionActivity's buttons: shows a new quick-action popup at the clicked
 * button.
 */
final class NewQuickActionListener implements View.OnClickListener {
    private final QuickActionActivity activity;

    NewQuickActionListener(QuickActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new popup for each click, so items never pile up across clicks.
        QuickAction quickAction = new QuickAction(activity);
        quickAction.addActionItem(new ActionItem(1, "Add", activity.getResources().getDrawable(R.drawable.add)));
        quickAction.addActionItem(new ActionItem(2, "Accept", activity.getResources().getDrawable(R.drawable.accept)));
        ActionItem uploadItem = new ActionItem(3, "Upload", activity.getResources().getDrawable(R.drawable.up));
        // Sticky, so choosing Upload leaves the popup open while Add and Accept close it.
        uploadItem.setSticky(true);
        quickAction.addActionItem(uploadItem);
        quickAction.setOnActionItemClickListener(new ItemToastListener(activity));
        quickAction.show(v);
    }
}
