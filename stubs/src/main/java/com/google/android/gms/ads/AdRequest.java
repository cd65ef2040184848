package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request. There is no ad network here; a request carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
