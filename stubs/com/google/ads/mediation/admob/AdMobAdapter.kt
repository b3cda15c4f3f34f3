// Stand-in for the Google Mobile Ads SDK, which no registry here serves:
// the AdMob adapter class, used only as the key for network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
