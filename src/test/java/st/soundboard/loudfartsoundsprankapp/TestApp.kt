package st.soundboard.loudfartsoundsprankapp

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import st.soundboard.loudfartsoundsprankapp.ads.GDPR
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

/**
 * The app keeps its state in process-wide objects, which outlive one Robolectric test: each test
 * starts from a fresh process state, as a new start of the app would.
 */
object TestApp {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Call before each test, so that no stored preference, playing state, fragment or consent from
     * an earlier test leaks into the next.
     */
    fun reset() {
        // commit, not apply, so the clear is written before the next test reads the preferences.
        // Null preferences are skipped.
        SettingsApp.getSharedPreferences(context)?.edit()?.clear()?.commit()
        SoundPoolHandler.handler = null
        SoundPoolHandler.soundMix = false
        SoundPoolHandler.soundLoop = false
        Content.favorites.clear()
        Content.sounding.clear()
        Content.soundPause.clear()
        MainActivity.fragments.clear()
        MainActivity.isMainActivity = true
        CountdownActivity.isCountdown = false
        CountdownActivity.countdown = null
        GDPR.consentStatus = null
    }

    fun startMain(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the startup tasks posted to the main looper, such as the stubs' consent and ad
        // callbacks.
        ShadowLooper.idleMainLooper()
        return controller
    }
}
