/*
 * Holds thirty-three fixed Runnable instances, each of which hands one entry of Content.farts,
 * itself and a Long constant to MainActivity.runnablePlay when run. The entries form one unbroken
 * range, 45 through 77, in index order: twelve man, then twelve woman, then nine children
 * runnables. The object keeps no state besides these instances, and MainActivity.runnablePlay
 * decides what a run does.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

/**
 * As a Kotlin object this is created once, on first access, so each field below is a single shared
 * instance that keeps the same identity wherever it is referenced.
 */
object RunnableLaugh {
    /**
     * The index follows from the field number: man_n reads farts[44 + n], so man_1 gives 45 and
     * man_12 gives 56.
     */
    val man_1 = object : Runnable {
        // The element is looked up inside run, not when the object is built, so every run reads
        // what Content.farts holds at that moment; passing this gives runnablePlay the very
        // instance that is running.
        override fun run() = MainActivity.runnablePlay(Content.farts[45], this, 2936L)
    }

    val man_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[46], this, 4112L)
    }

    val man_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[47], this, 11598L)
    }

    val man_4 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[48], this, 2492L)
    }

    val man_5 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[49], this, 3903L)
    }

    val man_6 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[50], this, 5104L)
    }

    val man_7 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[51], this, 2753L)
    }

    val man_8 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[52], this, 3955L)
    }

    /**
     * The Long is a per-field constant and does not come from the index; fields can share one, as
     * man_9 and woman_2 both pass 4627L.
     */
    val man_9 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[53], this, 4627L)
    }

    val man_10 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[54], this, 7246L)
    }

    val man_11 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[55], this, 5444L)
    }

    val man_12 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[56], this, 4660L)
    }

    /**
     * The woman group continues right after man_12: woman_n reads farts[56 + n], so woman_1 gives
     * 57 and woman_12 gives 68.
     */
    val woman_1 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[57], this, 5511L)
    }

    val woman_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[58], this, 4627L)
    }

    val woman_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[59], this, 6482L)
    }

    val woman_4 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[60], this, 2153L)
    }

    val woman_5 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[61], this, 5541L)
    }

    val woman_6 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[62], this, 4911L)
    }

    val woman_7 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[63], this, 5593L)
    }

    val woman_8 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[64], this, 4399L)
    }

    val woman_9 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[65], this, 5825L)
    }

    val woman_10 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[66], this, 4186L)
    }

    val woman_11 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[67], this, 3481L)
    }

    val woman_12 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[68], this, 3377L)
    }

    /**
     * The children group starts at 69, so children_n reads farts[68 + n], and children_9 ends the
     * range at 77.
     */
    val children_1 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[69], this, 2906L)
    }

    val children_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[70], this, 2093L)
    }

    val children_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[71], this, 4005L)
    }

    val children_4 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[72], this, 2623L)
    }

    val children_5 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[73], this, 6560L)
    }

    val children_6 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[74], this, 9560L)
    }

    val children_7 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[75], this, 3772L)
    }

    val children_8 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[76], this, 4496L)
    }

    val children_9 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.farts[77], this, 6034L)
    }
}
