package st.soundboard.loudfartsoundsprankapp.ads

import android.app.Application

/**
 * Creates the single AppOpenManager when the process starts so it can observe every activity from
 * the start.
 */
class AppOpenApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        appOpenManager = AppOpenManager(this)
    }

    companion object {
        var appOpenManager: AppOpenManager? = null
    }
}
