package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point, which can't be reached here: it starts no
 * ads service and fetches nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
