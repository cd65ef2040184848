package net.londatiga.android;

/**
 * Listener of the quick-action popup: called with the position and id of the chosen item.
 */
public interface OnActionItemClickListener {
    void onItemClick(QuickAction source, int pos, int actionId);
}
