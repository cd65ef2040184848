package net.londatiga.android;

/**
 * Click listener of Example1Activity's bottom button: shows the popup at the button.
 */
final class e extends d {
    e(Example1Activity activity, m quickAction) {
        super(activity, quickAction);
    }
}
