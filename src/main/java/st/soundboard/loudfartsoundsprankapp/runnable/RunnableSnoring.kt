/*
 * Holds six prebuilt Runnables; when run, each passes one entry of Content.burps, the Runnable
 * itself and a fixed number to MainActivity.runnablePlay. Because this is a Kotlin object, all six
 * are created once, on first access, and every caller shares them.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableSnoring {

    /**
     * Written as an anonymous object rather than a lambda, so that `this` inside run() means this
     * Runnable and not RunnableSnoring.
     */
    val snoring_1: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[66], this, 2989)
        }
    }

    val snoring_2: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[67], this, 5460)
        }
    }

    val snoring_3: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[68], this, 5004)
        }
    }

    val snoring_4: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[69], this, 5705)
        }
    }

    val snoring_5: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[70], this, 6332)
        }
    }

    val snoring_6: Runnable = object : Runnable {
        override fun run() {
            // Index 71 is the last snoring entry; RunnableYawn continues at 72.
            MainActivity.runnablePlay(Content.burps[71], this, 8004)
        }
    }
}
