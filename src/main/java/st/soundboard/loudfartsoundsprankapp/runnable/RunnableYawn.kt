/*
 * Six shared Runnables reading Content.burps indices 72 to 77, directly after the range
 * RunnableSnoring uses, so yawn_n reads burps[71 + n]. Each run() forwards that entry, itself and
 * a fixed number to MainActivity.runnablePlay.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableYawn {

    /**
     * Each property is a val holding one instance, created when RunnableYawn is first touched, so
     * every caller that uses yawn_1 works with the same object.
     */
    val yawn_1: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[72], this, 3668)
        }
    }

    val yawn_2: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[73], this, 6060)
        }
    }

    val yawn_3: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[74], this, 5148)
        }
    }

    val yawn_4: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[75], this, 5731)
        }
    }

    val yawn_5: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[76], this, 3877)
        }
    }

    val yawn_6: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[77], this, 3660)
        }
    }
}
