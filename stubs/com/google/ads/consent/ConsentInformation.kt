// Stand-in for the Google Consent SDK (an ad service), which no registry here serves:
// the consent status is kept in the app's default SharedPreferences and the location
// always counts as unknown.
package com.google.ads.consent

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager

class ConsentInformation private constructor(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    var consentStatus: ConsentStatus
        get() {
            val stored = preferences.getString(KEY, null)
            return ConsentStatus.entries.firstOrNull { it.name == stored } ?: ConsentStatus.UNKNOWN
        }
        set(value) = preferences.edit().putString(KEY, value.name).apply()

    /**
     * Always true; the real SDK takes this from its consent info update.
     */
    val isRequestLocationInEeaOrUnknown: Boolean get() = true

    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) {
        Handler(Looper.getMainLooper()).post { listener.onConsentInfoUpdated(consentStatus) }
    }

    companion object {
        private const val KEY = "stand_in_consent_status"

        @JvmStatic
        fun getInstance(context: Context): ConsentInformation = ConsentInformation(context)
    }
}
