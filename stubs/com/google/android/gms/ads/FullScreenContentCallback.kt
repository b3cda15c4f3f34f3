// Stand-in for the Google Mobile Ads SDK, which no registry here serves:
// events of a shown full screen ad; every event does nothing unless overridden.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
