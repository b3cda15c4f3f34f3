/*
 * Holds twenty-seven fixed Runnable instances, each of which passes one entry of Content.burps,
 * itself and a Long constant to MainActivity.runnablePlay when run. They cover indices 39 through
 * 65 with no gaps: twelve man, then twelve woman, then three children runnables. Like
 * RunnableLaugh, it keeps no state of its own, and each field only binds an index and a constant
 * to a shared call.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

/**
 * Being a Kotlin object, this is built once on first access, so each field keeps one identity that
 * other code can hold on to.
 */
object RunnableScream {
    /**
     * man_n reads burps[38 + n], so man_1 gives 39 and man_12 gives 50; the element is fetched on
     * each run, not captured when the object is built.
     */
    val man_1 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[39], this, 2257L)
    }

    val man_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[40], this, 2858L)
    }

    val man_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[41], this, 3955L)
    }

    val man_4 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[42], this, 2205L)
    }

    val man_5 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[43], this, 3145L)
    }

    val man_6 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[44], this, 4269L)
    }

    val man_7 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[45], this, 2910L)
    }

    val man_8 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[46], this, 3981L)
    }

    val man_9 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[47], this, 5340L)
    }

    val man_10 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[48], this, 3459L)
    }

    val man_11 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[49], this, 3563L)
    }

    val man_12 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[50], this, 4425L)
    }

    /**
     * woman_n reads burps[50 + n], running from 51 for woman_1 to 62 for woman_12.
     */
    val woman_1 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[51], this, 2753L)
    }

    val woman_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[52], this, 3756L)
    }

    val woman_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[53], this, 3015L)
    }

    /**
     * woman_4 passes 2257L, the same value as man_1, so the Long does not identify a field; only
     * the index and the instance do.
     */
    val woman_4 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[54], this, 2257L)
    }

    val woman_5 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[55], this, 4572L)
    }

    val woman_6 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[56], this, 4417L)
    }

    val woman_7 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[57], this, 2414L)
    }

    val woman_8 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[58], this, 4556L)
    }

    val woman_9 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[59], this, 3720L)
    }

    val woman_10 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[60], this, 2362L)
    }

    val woman_11 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[61], this, 2989L)
    }

    val woman_12 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[62], this, 3589L)
    }

    /**
     * There are three children fields here, and they read burps[62 + n] for indices 63 to 65.
     */
    val children_1 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[63], this, 3348L)
    }

    val children_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[64], this, 12077L)
    }

    val children_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[65], this, 8268L)
    }
}
