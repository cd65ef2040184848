package net.londatiga.android;

/**
 * Click listener of QuickActionActivity's bottom button: shows a quick-action popup at the button.
 */
final class t extends s {
    t(QuickActionActivity activity) {
        super(activity);
    }
}
