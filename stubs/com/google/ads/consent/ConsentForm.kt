// Stand-in for the Google Consent SDK (an ad service), which no registry here serves:
// a form that loads at once and, when shown, closes with NON_PERSONALIZED, storing it.
package com.google.ads.consent

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class ConsentForm private constructor(
    private val context: Context,
    val privacyUrl: URL?,
    private val listener: ConsentFormListener?
) {

    fun load() {
        Handler(Looper.getMainLooper()).post { listener?.onConsentFormLoaded() }
    }

    fun show() {
        listener?.onConsentFormOpened()
        // Closes at once as non-personalized; the real form waits for the user.
        ConsentInformation.getInstance(context).consentStatus = ConsentStatus.NON_PERSONALIZED
        listener?.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false)
    }

    class Builder(private val context: Context, private val privacyUrl: URL?) {
        private var listener: ConsentFormListener? = null

        fun withListener(listener: ConsentFormListener): Builder = apply { this.listener = listener }

        fun withPersonalizedAdsOption(): Builder = this

        fun withNonPersonalizedAdsOption(): Builder = this

        fun build(): ConsentForm = ConsentForm(context, privacyUrl, listener)
    }
}
