/*
 * Shows a countdown screen that hosts a CountdownFragment and ticks it once a second through a
 * Runnable kept in the companion object. That Runnable is posted on SoundPoolHandler.handler and
 * reaches the fragment through the static countdown field. Start and stop requests come from the
 * fragment through onClickCountdown. Back presses and the toolbar home button all go through one
 * OnBackPressedCallback. While isCountdown is true, that callback asks for confirmation with
 * DialogCountdownStop; otherwise it exits.
 */
package st.soundboard.loudfartsoundsprankapp

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import st.soundboard.loudfartsoundsprankapp.content.Timer
import st.soundboard.loudfartsoundsprankapp.databinding.ActivityCountdownBinding
import st.soundboard.loudfartsoundsprankapp.dialog.DialogCountdownStop
import st.soundboard.loudfartsoundsprankapp.fragment.CountdownFragment
import st.soundboard.loudfartsoundsprankapp.interfaces.CountdownExitListener
import st.soundboard.loudfartsoundsprankapp.interfaces.CountdownRunnableListener
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.S
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

class CountdownActivity : AppCompatActivity(), CountdownExitListener, CountdownRunnableListener {

    private lateinit var binding: ActivityCountdownBinding

    /**
     * Back presses and the home button land here; when isCountdown is set, only the dialog opens
     * and the activity stays open.
     */
    private val callback = object : OnBackPressedCallback(true) {
        @Suppress("DEPRECATION")
        override fun handleOnBackPressed() {
            if (isCountdown) {
                DialogCountdownStop().show(supportFragmentManager, "")
            } else {
                onExit()
                finish()
            }
        }
    }

    /**
     * Stops the fragment's sound and drops the static fragment reference, so the shared Runnable
     * can no longer reach it. It also reports RESULT_OK to the caller.
     */
    private fun onExit() {
        countdown?.stopSound()
        countdown = null
        MainActivity.isMainActivity = true
        setResult(RESULT_OK)
    }

    /**
     * The first tick comes one TIME_PAUSE_1000 delay after the start, not at once. If the handler
     * is null, nothing is scheduled.
     */
    private fun startCountdown() {
        SoundPoolHandler.handler?.postDelayed(runnableCountdown, SoundPoolHandler.TIME_PAUSE_1000)
    }

    override fun onClickCountdown(run: Boolean) {
        if (run) startCountdown() else stopCountdown()
    }

    /**
     * Removes pending posts of the shared Runnable, which stops the chain it reposts for itself.
     */
    private fun stopCountdown() {
        SoundPoolHandler.handler?.removeCallbacks(runnableCountdown)
    }
    /**
     * isCountdown is cleared before the back press is sent again, so the callback takes the exit
     * branch this time.
     */
    override fun onClickCountdownExit() {
        isCountdown = false
        stopCountdown()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The theme is set before super.onCreate so that it applies when the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GeneralFun.requestedOrientation(this)
        Content.create(this)
        setTheme(SettingsApp.theme)
        super.onCreate(savedInstanceState)
        binding = ActivityCountdownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, callback)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setFragment(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Cleared here and set again in onExit.
        MainActivity.isMainActivity = false
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setFragment(savedInstanceState: Bundle?) {
        // After recreation, the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start. The intent defaults are LIST_FART and position 0.
        if (savedInstanceState == null) {
            val tag = intent.getIntExtra(S.Key.TAG, S.Tag.LIST_FART)
            val position = intent.getIntExtra(S.Key.POSITION, 0)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CountdownFragment.newInstance(tag, position))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        }
    }

    companion object {
        var countdown: CountdownFragment? = null
        var isCountdown = false

        // Ticks every second until the timer reaches zero
        val runnableCountdown: Runnable = object : Runnable {
            override fun run() {
                if (Timer.duration != 0L) countdown?.countdownTick()
                if (Timer.duration == 0L) {
                    countdown?.countdownFinish()
                    SoundPoolHandler.handler?.removeCallbacks(this)
                } else SoundPoolHandler.handler?.postDelayed(this, SoundPoolHandler.TIME_PAUSE_1000)
            }
        }
    }
}
