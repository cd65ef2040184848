package net.londatiga.android;

import android.graphics.drawable.Drawable;

/**
 * An action item of the quick-action popup: an id, a title and an icon.
 */
public class ActionItem {
    private final int actionId;
    private final String title;
    private final Drawable icon;
    private boolean sticky;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    /** A sticky item leaves the popup open when it is chosen. */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSticky() {
        return sticky;
    }
}
