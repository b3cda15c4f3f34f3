/*
 * Nine shared Runnables, built once when RunnableWhistling is first accessed. Each run() hands
 * MainActivity.runnablePlay one entry of Content.farts, the Runnable itself as `this`, and a fixed
 * number. Unlike the snoring, spit and yawn sets, these read from farts, covering indices 96
 * through 104 in order.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableWhistling {

    val whistling_1: Runnable = object : Runnable {
        // `this` is the anonymous Runnable, so runnablePlay receives the same instance that
        // whistling_1 stores and exposes to callers.
        override fun run() {
            MainActivity.runnablePlay(Content.farts[96], this, 2571)
        }
    }

    val whistling_2: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[97], this, 2074)
        }
    }

    val whistling_3: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[98], this, 3119)
        }
    }

    val whistling_4: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[99], this, 2910)
        }
    }

    val whistling_5: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[100], this, 4530)
        }
    }

    val whistling_6: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[101], this, 2936)
        }
    }

    val whistling_7: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[102], this, 2884)
        }
    }

    val whistling_8: Runnable = object : Runnable {
        override fun run() {
            // The indices stay consecutive to the end, so whistling_n always reads farts[95 + n];
            // for example, whistling_8 reads 103 and whistling_9 reads 104.
            MainActivity.runnablePlay(Content.farts[103], this, 2962)
        }
    }

    val whistling_9: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[104], this, 3224)
        }
    }
}
