// Stand-in for the Google Consent SDK (an ad service), which no registry here serves:
// the user's ad consent.
package com.google.ads.consent

enum class ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
