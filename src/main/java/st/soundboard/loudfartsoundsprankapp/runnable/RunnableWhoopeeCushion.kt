/*
 * Six shared Runnables for Content.farts indices 39 to 44, where whoopeeCushion_n reads farts[38 +
 * n]. Each run() forwards that entry, the Runnable itself and a fixed number to
 * MainActivity.runnablePlay. All six are created once, when the object is first accessed.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableWhoopeeCushion {

    val whoopeeCushion_1: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[39], this, 2028)
        }
    }

    val whoopeeCushion_2: Runnable = object : Runnable {
        override fun run() {
            // whoopeeCushion_2 and whoopeeCushion_3 pass the same number, 1980, but read different
            // entries, 40 and 41. They remain separate Runnable instances.
            MainActivity.runnablePlay(Content.farts[40], this, 1980)
        }
    }

    val whoopeeCushion_3: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[41], this, 1980)
        }
    }

    val whoopeeCushion_4: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[42], this, 2580)
        }
    }

    val whoopeeCushion_5: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[43], this, 4452)
        }
    }

    val whoopeeCushion_6: Runnable = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[44], this, 5316)
        }
    }
}
