/*
 * Holds the ad consent status. isPersonalized is true for UNKNOWN or PERSONALIZED, and false for
 * null or any other status.
 */
package st.soundboard.loudfartsoundsprankapp.ads

import com.google.ads.consent.ConsentStatus

object GDPR {

    var consentStatus: ConsentStatus? = null

    val isPersonalized: Boolean get() = consentStatus === ConsentStatus.UNKNOWN
                || consentStatus === ConsentStatus.PERSONALIZED
}
