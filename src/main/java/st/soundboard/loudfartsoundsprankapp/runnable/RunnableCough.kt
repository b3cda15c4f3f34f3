/*
 * Supplies six Runnables that each forward one Content.burps entry, the running Runnable itself
 * and a fixed integer to MainActivity.runnablePlay. Nothing is stored or shared between them.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableCough {

    /**
     * cough_N reads index 86 plus N, so cough_1 takes [87] and cough_6 takes [92]. This range ends
     * below the chewing range, which starts at [96].
     */
    val cough_1 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[87], this, 2748)
        }
    }

    val cough_2 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[88], this, 4660)
        }
    }

    val cough_3 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[89], this, 5366)
        }
    }

    val cough_4 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[90], this, 3537)
        }
    }

    val cough_5 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[91], this, 7847)
        }
    }

    val cough_6 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[92], this, 7821)
        }
    }
}
