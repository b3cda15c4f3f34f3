/*
 * Robolectric tests that start MainActivity through TestApp and check ad and review behavior:
 * which consent status sets the npa extra, when the interstitial and the app-open ad load, show
 * and are kept back, and when the in-app review time moves. Instead of waiting, they push
 * SettingsApp.timeFirstOpenApp or stored times into the past and advance the main looper's clock
 * with idle. They reach private state, such as the loaded ads and loadTime, through the reflective
 * field and setField helpers, so renaming those fields breaks the tests.
 */
package st.soundboard.loudfartsoundsprankapp

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.viewpager2.widget.ViewPager2
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import st.soundboard.loudfartsoundsprankapp.ads.AppOpenApplication
import st.soundboard.loudfartsoundsprankapp.ads.AppOpenManager
import st.soundboard.loudfartsoundsprankapp.ads.GDPR
import st.soundboard.loudfartsoundsprankapp.dialog.DialogAdsLoading
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun setUp() {
        TestApp.reset()
        // Held on AppOpenManager itself rather than on an instance, so it outlives each test and
        // is cleared here.
        AppOpenManager.isShowInterstitialAd = false
        // Robolectric keeps androidx.startup and ProcessLifecycleOwner from earlier tests but builds
        // a new application: give them a new process's state and run the application's start again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The fresh values stand for a process that has just started, with no started or resumed
        // activity and pause and stop already sent; they are set before onCreate below so the
        // application starts against them.
        val owner = ProcessLifecycleOwner.get()
        mapOf("mRegistry" to LifecycleRegistry(owner), "mStartedCounter" to 0, "mResumedCounter" to 0,
            "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) -> owner.setField(name, value) }
        (TestApp.context as Application).onCreate()
    }

    @Test
    fun consentFormThenNonPersonalizedAdsTwoSecondsLater() {
        // No consent is preset, so the form path runs: its result lands both in ConsentInformation
        // and in GDPR, and no interstitial exists until 2000 ms have passed.
        val activity = TestApp.startMain().get()
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).consentStatus)
        assertEquals(ConsentStatus.NON_PERSONALIZED, GDPR.consentStatus)
        assertNull(interstitial(activity))
        idle(2000)
        // An npa of "1" shows GDPR.isPersonalized was false when each request was built, the only
        // case in which AdMob.adRequest adds the extras bundle.
        assertEquals("1", npa(interstitial(activity)!!.request))
        assertEquals("1", npa(appOpenAd()!!.request))
    }

    @Test
    fun consentAlreadySetSkipsTheFormAndLoadsPersonalizedAds() {
        GDPR.consentStatus = ConsentStatus.PERSONALIZED
        val activity = startWithAds().get()
        // Presetting GDPR.consentStatus skips the form, so the consent SDK's status stays UNKNOWN
        // while the request carries no npa.
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(activity).consentStatus)
        assertNull(npa(interstitial(activity)!!.request))
        assertNotNull(appOpenAd())
    }

    @Test
    fun resumeAfterFifteenMinutesLoadsBothAds() {
        val controller = TestApp.startMain()
        // 16 minutes back puts the first open one minute past the fifteen-minute mark the test
        // name refers to.
        SettingsApp.timeFirstOpenApp -= 16 * 60_000
        controller.pause().resume()
        idle(0)
        assertNotNull(interstitial(controller.get()))
        assertNotNull(appOpenAd())
    }

    @Test
    fun stopAllAfterThePauseShowsTheLoadingDialogThenTheInterstitial() {
        val activity = startWithAds().get()
        SettingsApp.timeFirstOpenApp -= 30_001
        activity.requireViewById<View>(R.id.button_stop).performClick()
        idle(0)
        assertTrue(AppOpenManager.isShowInterstitialAd)
        assertNotNull(loadingDialog(activity))
        // Timeline after the click: dialog and flag at once, the interstitial by 1500 ms, and 300
        // ms later the ad, the dialog and the flag are all gone.
        idle(1500)
        assertNotNull(interstitial(activity))
        idle(300)
        assertNull(interstitial(activity))
        assertNull(loadingDialog(activity))
        assertFalse(AppOpenManager.isShowInterstitialAd)
    }

    @Test
    fun tabChangeShowsNothingWithinThePauseThenTheDialog() {
        val activity = startWithAds().get()
        val pager = activity.requireViewById<ViewPager2>(R.id.view_pager_2)
        // This first tab change falls inside the pause, so no dialog appears; only after the
        // 30_001 ms push does the second change open it.
        pager.currentItem = 1
        idle(0)
        assertNull(loadingDialog(activity))
        SettingsApp.timeFirstOpenApp -= 30_001
        pager.currentItem = 2
        idle(0)
        assertNotNull(loadingDialog(activity))
    }

    @Test
    fun nothingShowsWhileASoundPlays() {
        val activity = startWithAds().get()
        SettingsApp.timeFirstOpenApp -= 30_001
        // With a sound playing, the tab change after the pause brings neither the dialog nor the
        // flag.
        activity.onClickSound(Content.farts[0])
        activity.requireViewById<ViewPager2>(R.id.view_pager_2).currentItem = 1
        idle(0)
        assertNull(loadingDialog(activity))
        assertFalse(AppOpenManager.isShowInterstitialAd)
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsAndIsDropped() {
        val controller = startWithAds()
        assertNotNull(appOpenAd())
        leaveAndReturn(controller)
        assertNull(appOpenAd())
    }

    @Test
    fun appOpenAdWithheldWhenOlderThanFourHoursOrWhileAnInterstitialIsUp() {
        val controller = startWithAds()
        val ad = appOpenAd()
        // One second past four hours old, the ad is too stale to show, so the same object is still
        // held after the return.
        manager().setField("loadTime", GeneralFun.nowTime() - 4 * 3_600_000 - 1000)
        leaveAndReturn(controller)
        assertSame(ad, appOpenAd())
        manager().setField("loadTime", GeneralFun.nowTime())
        // Fresh again, the ad is now withheld only because an interstitial is flagged as up.
        AppOpenManager.isShowInterstitialAd = true
        leaveAndReturn(controller)
        assertSame(ad, appOpenAd())
    }

    @Test
    fun reviewDueAfterSevenDaysOnlineRunsAndItsFailurePushesItOn() {
        val before = GeneralFun.nowTime()
        TestApp.startMain()
        val first = reviewTime()
        assertTrue(first >= before)
        // Backdating by exactly seven days with Wi-Fi makes the review due; a stored time not
        // earlier than first afterwards means the attempt, even failed, moved it forward.
        prefs().edit().putLong(REVIEW_TIME, first - 7 * DAY).commit()
        network(TRANSPORT_WIFI)
        TestApp.startMain()
        assertTrue(reviewTime() >= first)
    }

    @Test
    fun reviewNotDueBeforeSevenDaysOrOffline() {
        val sixDaysAgo = GeneralFun.nowTime() - 6 * DAY
        prefs().edit().putLong(REVIEW_TIME, sixDaysAgo).commit()
        network(TRANSPORT_WIFI)
        TestApp.startMain()
        assertEquals(sixDaysAgo, reviewTime())
        // Eight days back but with no transport, the offline case, also leaves the time alone.
        prefs().edit().putLong(REVIEW_TIME, sixDaysAgo - 2 * DAY).commit()
        network()
        TestApp.startMain()
        assertEquals(sixDaysAgo - 2 * DAY, reviewTime())
    }

    private fun startWithAds(): ActivityController<MainActivity> = TestApp.startMain().also { idle(2000) }

    /** The whole app goes to the background (stop is sent 700 ms later) and comes back. */
    private fun leaveAndReturn(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        idle(700)
        controller.restart().resume()
        idle(0)
    }

    /**
     * idleFor runs every main-looper task due within the span while moving the paused clock;
     * idle(0) runs only what is due now.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    private fun manager() = AppOpenApplication.appOpenManager!!
    private fun appOpenAd() = manager().field<AppOpenAd>("appOpenAd")
    private fun interstitial(activity: MainActivity) = activity.field<InterstitialAd>("mInterstitialAd")
    private fun npa(request: com.google.android.gms.ads.AdRequest) =
        request.getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa")
    private fun loadingDialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogAdsLoading>().firstOrNull()
    private fun prefs() = SettingsApp.getSharedPreferences(TestApp.context)!!
    private fun reviewTime() = prefs().getLong(REVIEW_TIME, 0L)

    private fun network(vararg transports: Int) {
        val manager = TestApp.context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared on a superclass
     * throws NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T? =
        javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T? }

    private fun Any.setField(name: String, value: Any?) =
        javaClass.getDeclaredField(name).let { it.isAccessible = true; it.set(this, value) }

    private companion object {
        /**
         * Must match the key under which the app stores its review time; DAY is 24 × 60 × 60 ×
         * 1000 ms.
         */
        const val REVIEW_TIME = "KEY_SETTINGS_IN_APP_REVIEW_TIME"
        const val DAY = 86_400_000L
    }
}
