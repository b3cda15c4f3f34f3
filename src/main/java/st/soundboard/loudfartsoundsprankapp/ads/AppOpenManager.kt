package st.soundboard.loudfartsoundsprankapp.ads

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun

/**
 * Tracks the current activity and shows an app open ad whenever the whole process returns to the
 * foreground.
 */
class AppOpenManager(private val appOpenApplication: AppOpenApplication) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var currentActivity: Activity?
    private var loadTime: Long = 0

    init {
        appOpenApplication.registerActivityLifecycleCallbacks(this)
        // ProcessLifecycleOwner calls onStart when the app as a whole comes to the foreground, not
        // for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        currentActivity = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        showAdIfAvailable()
    }

    /**
     * Показывать рекламу, если она есть.
     */
    private fun showAdIfAvailable() {

        // No ad is shown while another full screen ad is up, when the cached ad is missing or
        // older than 4 hours, or in multi window mode.
        if (!isShowInterstitialAd && isAdAvailable() && !isInMultiWindowMode()) {

            // Обратный вызов for listening to the ad show events.
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowInterstitialAd = false

                    // GeneralFun.timeForShowAds runs only when the ad has been dismissed.
                    GeneralFun.timeForShowAds()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                override fun onAdShowedFullScreenContent() {
                    isShowInterstitialAd = true
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

            // currentActivity is set in onActivityStarted, which runs before the process onStart,
            // so it is not null here.
            appOpenAd?.show(currentActivity!!)
        }
    }

    /**
     * Запросить рекламу, если она ещё не загружена.
     */
     fun fetchAd() {

        if (!isInMultiWindowMode()) {
            // Досрочно выйдет, если реклама уже существует.
            if (isAdAvailable()) {
                return
            }
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    loadTime = GeneralFun.nowTime()
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }

            AppOpenAd.load(
                appOpenApplication, appOpenApplication.getString(R.string.AD_MOB_APP_OPEN_ID),
                AdMob.adRequest, loadCallback
            )
        }
    }

    /**
     * Проверьте, загружена ли реклама и была ли она загружена менее четырех часов назад.
     */
    private fun isAdAvailable(): Boolean {
        // A cached ad older than 4 hours counts as missing and is loaded again.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Проверьте, произошло ли время загрузки менее чем numHours.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = GeneralFun.nowTime() - loadTime


        // For example, 4 hours is 4 * 3600000 = 14400000 ms.
        return dateDifference < numHours * 3600000
    }

    private fun isInMultiWindowMode(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentActivity != null && currentActivity!!.isInMultiWindowMode
        } else {
            // Before API level N multi window mode does not exist, so it is treated as off.
            false
        }
    }

    /**
     * Обратные вызовы программы жизненного цикла activity.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference when it is this activity, so no destroyed activity is kept or used
        // to show an ad, while a newer one already started stays.
        if (currentActivity == activity) currentActivity = null
    }

    companion object {
        var isShowInterstitialAd = false
    }
}
