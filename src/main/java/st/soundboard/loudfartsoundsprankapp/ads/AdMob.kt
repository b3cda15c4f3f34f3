package st.soundboard.loudfartsoundsprankapp.ads

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/**
 * Builds the ad request every ad load uses and marks this device as a test device.
 */
object AdMob {

    /**
     * Built anew on each read, so the next load follows the current GDPR consent. Unless the ads
     * may be personalized, the AdMob adapter gets the extra "npa" = "1" (non-personalized ads).
     */
    val adRequest: AdRequest
        get() {
            // A new builder on each read, so a request built earlier keeps the consent that held
            // when it was built.
            val builder = AdRequest.Builder()
            // The extras bundle is added only when personalization is not allowed; a personalized
            // request carries no AdMob extras at all.
            if (!GDPR.isPersonalized) {
                val extras = Bundle()
                extras.putString("npa", "1")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
            return builder.build()
        }

    /**
     * Tells MobileAds that this device, named by its ANDROID_ID, is a test device.
     */
    @SuppressLint("HardwareIds")
    fun setTestDevice(context: Context) {
        // ANDROID_ID can come back null; listOfNotNull then passes an empty list instead of a null
        // entry.
        val deviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // This replaces the global request configuration, so any earlier setting not made on this
        // builder is dropped.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOfNotNull(deviceId)).build()
        )
    }
}
