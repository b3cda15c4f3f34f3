// Stand-in for the Google Consent SDK (an ad service), which no registry here serves:
// events of the consent form; every event does nothing unless overridden.
package com.google.ads.consent

abstract class ConsentFormListener {
    open fun onConsentFormLoaded() {}
    open fun onConsentFormOpened() {}
    open fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {}
    open fun onConsentFormError(errorDescription: String) {}
}
