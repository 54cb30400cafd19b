// Stand-in for the Google Mobile Ads AdError: the error an ad reports (none is ever made here).
package com.google.android.gms.ads;

public class AdError {
}
