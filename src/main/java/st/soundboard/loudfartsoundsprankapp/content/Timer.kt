/*
 * Lets the user set a countdown length with four hold-to-repeat buttons, kept in the shared
 * companion `duration` in milliseconds and shown as mm:ss. Pressing a button posts a runnable on
 * `SoundPoolHandler.handler`. The runnable steps `duration` together with the private minutes and
 * seconds fields, refreshes the text and the button limits, and reposts itself every 180 ms until
 * release or until its button is disabled. `setTime` rebuilds minutes and seconds from `duration`,
 * so `loadDuration` or any outside change to `duration` should come before construction or before
 * calling `setTime`.
 */
package st.soundboard.loudfartsoundsprankapp.content

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import st.soundboard.loudfartsoundsprankapp.CountdownActivity
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.databinding.FragmentCountdownBinding
import st.soundboard.loudfartsoundsprankapp.objects.S
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

@Suppress("DEPRECATION")
class Timer(
    private val binding: FragmentCountdownBinding,
): View.OnTouchListener {

    /**
     * Each flag is true while its button is held. `onTouch` refuses ACTION_DOWN on any other
     * button while one is set, and `blockTimeButtons` clears the flag when it disables that
     * button.
     */
    private var pushButtonMinutesPlus = false
    private var pushButtonMinutesMinus = false
    private var pushButtonSecondsPlus = false
    private var pushButtonSecondsMinus = false
    /**
     * Changed only when `setProgressIndicatorClickButton` raises the indicator's max during a
     * countdown, so it then holds that new max in seconds.
     */
    var indicatorMax = 0

    /**
     * Whole seconds of `duration` as of the last `setTime`. Button steps do not change it.
     */
    var durationSeconds = 0
    private var minutes = 0
    private var seconds = 0

    /**
     * Pause in milliseconds between repeated steps while a button is held.
     */
    private val delayMillis: Long = 180
    /**
     * All four runnables follow one pattern: step the time, update the progress indicator, play a
     * click, then repost themselves.
     */
    private val runnableButtonMinutesPlus = object: Runnable {
        override fun run() {
            changeMinutes(R.id.button_minutes_plus)
            setProgressIndicatorClickButton()
            binding.buttonMinutesPlus.playSoundEffect(SoundEffectConstants.CLICK)
            // The enabled check ends the loop at a limit. `changeMinutes` has just called
            // `blockTimeButtons`, which disables the button, so nothing is reposted.
            if (binding.buttonMinutesPlus.isEnabled) SoundPoolHandler.handler?.postDelayed(this, delayMillis)
        }
    }
    private val runnableButtonMinutesMinus = object: Runnable {
        override fun run() {
            changeMinutes(R.id.button_minutes_minus)
            setProgressIndicatorClickButton()
            binding.buttonMinutesMinus.playSoundEffect(SoundEffectConstants.CLICK)
            if (binding.buttonMinutesMinus.isEnabled) SoundPoolHandler.handler?.postDelayed(this, delayMillis)
        }
    }
    private val runnableButtonSecondsPlus = object: Runnable {
        override fun run() {
            changeSeconds(R.id.button_seconds_plus)
            setProgressIndicatorClickButton()
            binding.buttonSecondsPlus.playSoundEffect(SoundEffectConstants.CLICK)
            if (binding.buttonSecondsPlus.isEnabled) SoundPoolHandler.handler?.postDelayed(this, delayMillis)
        }
    }
    private val runnableButtonSecondsMinus = object: Runnable {
        override fun run() {
            changeSeconds(R.id.button_seconds_minus)
            setProgressIndicatorClickButton()
            binding.buttonSecondsMinus.playSoundEffect(SoundEffectConstants.CLICK)
            if (binding.buttonSecondsMinus.isEnabled) SoundPoolHandler.handler?.postDelayed(this, delayMillis)
        }
    }

    companion object {
        /**
         * Countdown length in milliseconds, shared by every instance. The buttons change it only
         * in steps of 1000 or 60000.
         */
        var duration: Long = 0

        /**
         * Integer division drops any part second, so 15500 ms gives 15.
         */
        fun secondFromDuration(): Int {
            return (duration / 1000).toInt()
        }

        fun loadDuration(context: Context) {
            // If no preferences are available, `duration` keeps whatever value it already had.
            val settings = SettingsApp.getSharedPreferences(context) ?: return
            // With nothing stored, the default of 15000 ms shows as 00:15.
            duration = settings.getLong(S.Key.SETTINGS_TIMER_DURATION, 15000L)
        }

        fun saveDuration(context: Context) {
            val settings = SettingsApp.getSharedPreferences(context) ?: return
            // `apply` writes in the background, and the in-memory `duration` is already current.
            settings.edit().putLong(S.Key.SETTINGS_TIMER_DURATION, duration).apply()
        }
    }

    /**
     * Listeners are attached first, then the display and button states are built from the current
     * `duration`.
     */
    init {
        initView()
        setTime()
    }

    private fun initView() {
        binding.buttonMinutesPlus.setOnTouchListener(this)
        binding.buttonMinutesMinus.setOnTouchListener(this)
        binding.buttonSecondsPlus.setOnTouchListener(this)
        binding.buttonSecondsMinus.setOnTouchListener(this)
    }

    // Holding a button repeats its action; only one button may be held at a time.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null view or event gives null here, which matches no branch, so the event falls
        // through to `return false`.
        val viewId = v?.id
        val action = event?.action

        when(viewId) {
            R.id.button_minutes_plus -> {
                when(action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Another button is already repeating, so this press is ignored and its
                        // flag stays false.
                        if (pushButtonMinutesMinus || pushButtonSecondsPlus || pushButtonSecondsMinus) return false
                        pushButtonMinutesPlus = true
                        // The first step runs as soon as the handler processes it. Later steps
                        // come from the runnable reposting itself.
                        SoundPoolHandler.handler?.post(runnableButtonMinutesPlus)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        pushButtonMinutesPlus = false
                        SoundPoolHandler.handler?.removeCallbacks(runnableButtonMinutesPlus)
                    }
                }
            }
            R.id.button_minutes_minus -> {
                when(action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (pushButtonMinutesPlus || pushButtonSecondsPlus || pushButtonSecondsMinus) return false
                        pushButtonMinutesMinus = true
                        SoundPoolHandler.handler?.post(runnableButtonMinutesMinus)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        pushButtonMinutesMinus = false
                        SoundPoolHandler.handler?.removeCallbacks(runnableButtonMinutesMinus)
                    }
                }
            }
            R.id.button_seconds_plus -> {
                when(action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (pushButtonMinutesPlus || pushButtonMinutesMinus || pushButtonSecondsMinus) return false
                        pushButtonSecondsPlus = true
                        SoundPoolHandler.handler?.post(runnableButtonSecondsPlus)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        pushButtonSecondsPlus = false
                        SoundPoolHandler.handler?.removeCallbacks(runnableButtonSecondsPlus)
                    }
                }
            }
            R.id.button_seconds_minus -> {
                when(action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (pushButtonMinutesPlus || pushButtonMinutesMinus || pushButtonSecondsPlus) return false
                        pushButtonSecondsMinus = true
                        SoundPoolHandler.handler?.post(runnableButtonSecondsMinus)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        pushButtonSecondsMinus = false
                        SoundPoolHandler.handler?.removeCallbacks(runnableButtonSecondsMinus)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the button still runs its own touch
        // handling.
        return false
    }

    /**
     * Derive minutes and seconds, redraw the text, then set which buttons are enabled. Button
     * enabling depends on the freshly derived fields.
     */
    fun setTime() {
        durationToTime()
        updateTimer()
        blockTimeButtons()
    }

    /**
     * The indicator is measured in whole seconds and starts full: both max and progress equal the
     * duration.
     */
    fun setMaxAndProgressIndicator() {
        val seconds = secondFromDuration()
        binding.progressCircular.max = seconds
        setProgressIndicator(seconds)
    }

    fun setProgressIndicator(value: Int) {
        // Animated progress needs API 24 or later. Older versions set the value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressCircular.setProgress(value, true)
        } else {
            binding.progressCircular.progress = value
        }
    }

    private fun setProgressIndicatorClickButton() {
        // The indicator only follows the buttons while a countdown is running. Its max is only
        // ever raised, never lowered: with max 30 and `duration` 45000, max becomes 45. Lowering
        // the time moves only the progress.
        if (CountdownActivity.isCountdown) {
            val seconds = secondFromDuration()
            val maxDuration = binding.progressCircular.max * 1000
            if (duration > maxDuration.toLong()) {
                binding.progressCircular.max = seconds
                indicatorMax = seconds
            }
            setProgressIndicator(seconds)
        }
    }

    /**
     * For example, 125000 ms gives 125 s, which splits into 5 seconds and 2 minutes.
     */
    private fun durationToTime() {
        val seconds = secondFromDuration()
        durationSeconds = seconds
        this.seconds = seconds % 60
        minutes = (seconds - this.seconds) / 60
    }

    /**
     * Both fields are zero-padded to two digits: 2 minutes 5 seconds shows "02:05", and the upper
     * limit shows "60:00".
     */
    private fun updateTimer() {
        val timerText = StringBuilder()
        if (minutes < 10) timerText.append("0")
        timerText.append(minutes).append(":")
        if (seconds < 10) timerText.append("0")
        timerText.append(seconds)
        binding.timer.text = timerText.toString()
    }

    private fun setAlpha(view: View, alphaValue: Float) {
        view.alpha = alphaValue
    }

    // Enables or dims the buttons at the limits of the time range.
    private fun blockTimeButtons() {
        // At zero minutes, minus-minutes is dimmed and its pending repeat is cancelled.
        if (minutes >= 1) {
            binding.buttonMinutesMinus.apply {
                isEnabled = true
                setAlpha(this, 1F)
            }
        } else if (minutes == 0) {
            binding.buttonMinutesMinus.apply {
                SoundPoolHandler.handler?.removeCallbacks(runnableButtonMinutesMinus)
                pushButtonMinutesMinus = false
                isEnabled = false
                setAlpha(this, 0.5F)
            }
        }
        // Plus-minutes works up to exactly 59:00, since 59:00 plus one minute is 60:00. At 59:30
        // it is disabled because another minute would pass 60:00.
        if (minutes == 59 && seconds == 0 || minutes < 59) {
            binding.buttonMinutesPlus.apply {
                isEnabled = true
                setAlpha(this, 1F)
            }
        } else if (minutes == 60 || minutes == 59 && seconds != 0) {
            binding.buttonMinutesPlus.apply {
                SoundPoolHandler.handler?.removeCallbacks(runnableButtonMinutesPlus)
                pushButtonMinutesPlus = false
                isEnabled = false
                setAlpha(this, 0.5F)
            }
        }
        // Minus-seconds is disabled only at 00:00, since any other value can borrow from minutes.
        if (minutes > 0 || seconds > 0) {
            binding.buttonSecondsMinus.apply {
                isEnabled = true
                setAlpha(this, 1F)
            }
        } else if (minutes == 0 && seconds == 0) {
            binding.buttonSecondsMinus.apply {
                SoundPoolHandler.handler?.removeCallbacks(runnableButtonSecondsMinus)
                pushButtonSecondsMinus = false
                isEnabled = false
                setAlpha(this, 0.5F)
            }
        }
        // Plus-seconds is disabled only at 60:00.
        if (minutes < 60) {
            binding.buttonSecondsPlus.apply {
                isEnabled = true
                setAlpha(this, 1F)
            }
        } else if (minutes == 60 && seconds == 0) {
            binding.buttonSecondsPlus.apply {
                SoundPoolHandler.handler?.removeCallbacks(runnableButtonSecondsPlus)
                pushButtonSecondsPlus = false
                isEnabled = false
                setAlpha(this, 0.5F)
            }
        }
    }

    private fun changeMinutes(buttonID: Int) {
        when(buttonID) {
            R.id.button_minutes_plus -> {
                // A step is allowed below 59 minutes or at exactly 59:00, so 58:30 becomes 59:30
                // and 59:00 becomes 60:00. It is refused at 59:30.
                if (!(minutes >= 59 && (minutes != 59 || seconds != 0))) {
                    minutes++
                    duration += 60000
                }
            }
            R.id.button_minutes_minus -> {
                // At zero minutes nothing changes, and `duration` is left untouched.
                if (minutes > 0) {
                    minutes--
                    duration -= 60000
                }
            }
        }
        updateTimer()
        blockTimeButtons()
    }

    private fun changeSeconds(buttonID: Int) {
        when (buttonID) {
            R.id.button_seconds_plus -> {
                // At 59 seconds the value rolls over instead: 3:59 becomes 4:00. Either way
                // `duration` grows by one second.
                if (seconds < 59) {
                    seconds++
                    duration += 1000
                } else {
                    // The rollover is guarded by minutes < 60, but `blockTimeButtons` disables
                    // this button at 60:00 anyway.
                    if (minutes < 60) {
                        seconds = 0
                        minutes++
                        duration += 1000
                    }
                }
            }
            R.id.button_seconds_minus -> {
                if (seconds > 0) {
                    seconds--
                    duration -= 1000
                } else {
                    // Borrow a minute: 4:00 becomes 3:59, still one second less. At 00:00 nothing
                    // changes.
                    if (minutes > 0) {
                        minutes--
                        seconds = 59
                        duration -= 1000
                    }
                }
            }
        }
        // Redraw and recheck the limits after every step, because a step can reach a bound that
        // must stop the repeating runnable.
        updateTimer()
        blockTimeButtons()
    }

}
