// Stand-in for the Google Mobile Ads SDK, which no registry here serves:
// told when MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
