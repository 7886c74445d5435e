// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK start-up status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
