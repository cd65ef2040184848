package net.londatiga.android;

/**
 * Listener of the quick-action popup: called with the position and id of the chosen item.
 */
public interface q {
    void a(m source, int pos, int actionId);
}
