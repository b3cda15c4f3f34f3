/*
 * Three shared Runnables, each passing one of Content.burps entries 102 to 104, itself and a fixed
 * number to MainActivity.runnablePlay.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableSpit {

    val spit_1: Runnable = object : Runnable {
        override fun run() {
            // The burps index is read each time run() executes, not when the object is created.
            MainActivity.runnablePlay(Content.burps[102], this, 2780)
        }
    }

    val spit_2: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[103], this, 3328)
        }
    }

    val spit_3: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[104], this, 4548)
        }
    }
}
