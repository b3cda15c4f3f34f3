// Stand-in for the Google Consent SDK (an ad service), which no registry here serves:
// told how a consent update ended.
package com.google.ads.consent

interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdated(consentStatus: ConsentStatus)
    fun onFailedToUpdateConsentInfo(errorDescription: String)
}
