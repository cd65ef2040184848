/*
 * Turns the exit dialog's Rate button into a market view intent for the running app's package.
 */
package com.veltevan.smartvideoeditor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The exit dialog's Rate button: opens this app's market page.
 */
final class RateClickListener implements DialogInterface.OnClickListener {
    private HomeMenus hm;

    RateClickListener(HomeMenus hm) {
        this.hm = hm;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setData(Uri.parse("market://details?id=" + this.hm.getApplicationContext().getPackageName()));
        this.hm.startActivity(marketIntent);
    }
}
