// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): no ad is fetched or shown.
package com.google.android.gms.ads;

public class LoadAdError {
}
