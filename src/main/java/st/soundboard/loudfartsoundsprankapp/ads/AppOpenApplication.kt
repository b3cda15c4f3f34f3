package st.soundboard.loudfartsoundsprankapp.ads

import android.app.Application
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer

/**
 * Creates the single AppOpenManager when the process starts so it can observe every activity from
 * the start.
 */
class AppOpenApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Starts ProcessLifecycleOwner where no InitializationProvider has run (Robolectric runs
        // none); once started, this does nothing.
        AppInitializer.getInstance(this).initializeComponent(ProcessLifecycleInitializer::class.java)
        appOpenManager = AppOpenManager(this)
    }

    companion object {
        var appOpenManager: AppOpenManager? = null
    }
}
