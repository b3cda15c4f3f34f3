/*
 * Requests audio focus for sound playback and stops every sound when focus is lost transiently.
 * create takes the AudioFocusRequest path on API 26 and later and the stream-based call before
 * that. Both listeners react only to AUDIOFOCUS_LOSS_TRANSIENT, and ignore permanent loss and
 * regained focus. stopSound first builds MainActivity's fragment list if it is still empty, then
 * calls NotificationReceiver.stopAll.
 */
package st.soundboard.loudfartsoundsprankapp.objects

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.notification.NotificationReceiver

object PhoneState {

    fun create(context: Context) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> setAudioFocusChange(context)
            else -> setRequestAudioFocus(context)
        }
    }

    /**
     * Focus callbacks are posted on SoundPoolHandler.handler, which must be set before create runs
     * on API 26 and later, or the !! throws a NullPointerException. Delayed gain is accepted, so
     * focus may be granted later rather than refused.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setAudioFocusChange(context: Context) {
        val audioAttributes = AudioAttributes.Builder().apply {
            setUsage(AudioAttributes.USAGE_GAME)
            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        }.build()
        val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
            setAudioAttributes(audioAttributes)
            setAcceptsDelayedFocusGain(true)
            setOnAudioFocusChangeListener(object: AudioManager.OnAudioFocusChangeListener{
                override fun onAudioFocusChange(focusChange: Int) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        stopSound(context)
                    }
                }
            }, SoundPoolHandler.handler!!)
        }.build()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(audioFocusRequest)
    }

    /**
     * Before API 26, the older overload requests full gain on the music stream with an equivalent
     * listener.
     */
    private fun setRequestAudioFocus(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(object: AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    stopSound(context)
                }
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    private fun stopSound(context: Context) {
        initFragmentIsEmpty(context)
        NotificationReceiver.stopAll(context)
    }

    /**
     * Fragments are only built when the context is an AppCompatActivity, since that is where the
     * support fragment manager comes from; with any other context this step is skipped and stopAll
     * still runs.
     */
    private fun initFragmentIsEmpty(context: Context) {
        if (MainActivity.fragments.isEmpty() && context is AppCompatActivity) {
            MainActivity.initFragment(context.supportFragmentManager)
        }
    }
}
