/*
 * Supplies six Runnables that each pass one entry of Content.burps, themselves and a fixed integer
 * to MainActivity.runnablePlay. It follows the same pattern as the burp Runnables but reads higher
 * indices.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableChewing {

    /**
     * chewing_1 through chewing_6 read Content.burps[96] to [101] in order, so that collection
     * must hold at least 102 entries.
     */
    val chewing_1 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[96], this, 2649)
        }
    }

    val chewing_2 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[97], this, 3477)
        }
    }

    val chewing_3 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[98], this, 10196)
        }
    }

    val chewing_4 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[99], this, 7500)
        }
    }

    val chewing_5 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[100], this, 7767)
        }
    }

    val chewing_6 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[101], this, 8436)
        }
    }
}
