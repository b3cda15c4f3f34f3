/*
 * Stops every playing sound when the notification's stop button sends its broadcast. onReceive
 * hands off to stopAll. stopAll cancels the notification, stops each sound in Content.sounding
 * through soundStop and then empties that list. soundStop also updates whichever screen the flags
 * in MainActivity and CountdownActivity mark as shown.
 */
package st.soundboard.loudfartsoundsprankapp.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import st.soundboard.loudfartsoundsprankapp.CountdownActivity
import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        stopAll(context)
    }

    companion object {

        fun stopAll(context: Context?) {
            val sounding = Content.sounding
            // Does nothing when no sound is playing, which leaves the notification as it is.
            if (sounding.isNotEmpty()) {
                SoundNotification.cancel(context!!)
                for (sound in sounding) soundStop(sound)
                sounding.clear()
            }
        }

        private fun soundStop(sound: Sound) {
            // A sound that is still loading is only unmarked, and its grid item is refreshed.
            if (sound.loading) {
                sound.loading = false
                MainActivity.notifyItem(sound, false)
            } else if (sound.loadingComplete) {
                // Cancels the scheduled runnable before pausing, then stores the stream id in
                // Content.soundPause and resets it to 0.
                SoundPoolHandler.handler?.removeCallbacks(sound.runnable)
                SoundPoolHandler.soundPool.pause(sound.streamId)
                Content.soundPause.add(sound.streamId)
                sound.streamId = 0
                if (MainActivity.isMainActivity) MainActivity.notifyItem(sound, false) else {
                    // During a countdown, the pending countdown step is removed and its timer is
                    // reset to 0 before the countdown finishes.
                    if (CountdownActivity.isCountdown) {
                        SoundPoolHandler.handler?.removeCallbacks(CountdownActivity.runnableCountdown)
                        MainActivity.soundAddOrRemove(sound)
                        CountdownActivity.countdown?.apply {
                            timer?.setProgressIndicator(0)
                            countdownFinish()
                        }
                    }
                    CountdownActivity.countdown?.changeItem(false)
                }
            }
        }
    }
}
