/*
 * Holds three fixed Runnable instances that each pass one of burps entries 93 to 95, themselves
 * and a fixed integer to runnablePlay.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity.Companion.runnablePlay
import st.soundboard.loudfartsoundsprankapp.objects.Content.burps

object RunnableHiccup {
    val hiccup_1 = object : Runnable {
        override fun run() {
            runnablePlay(burps[93], this, 1932)
        }
    }
    val hiccup_2 = object : Runnable {
        override fun run() {
            runnablePlay(burps[94], this, 1970)
        }
    }
    val hiccup_3 = object : Runnable {
        override fun run() {
            // burps must hold at least 96 entries for index 95 to exist.
            runnablePlay(burps[95], this, 1908)
        }
    }
}
