/*
 * Holds thirty-nine fixed Runnable instances. When run, each one passes an entry of farts, itself
 * and a fixed integer to runnablePlay from MainActivity's companion. Field fart_N always reads
 * farts[N - 1], so each field number is one more than its list index. Nothing here schedules or
 * starts the runnables: callers pick a field and run or post it, and all further work happens
 * inside runnablePlay.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity.Companion.runnablePlay
import st.soundboard.loudfartsoundsprankapp.objects.Content.farts

/**
 * As a Kotlin object declaration this is a single instance created on first access, so every read
 * of a field such as fart_1 yields the same Runnable by reference for the life of the process.
 */
object RunnableFart {

    /**
     * This is an anonymous object rather than a lambda, so inside run the word this refers to the
     * Runnable itself, not to RunnableFart, which lets run pass its own instance on.
     */
    val fart_1 = object : Runnable {
        override fun run() {
            // farts[0] is read each time run executes, not when the field is built, so the entry
            // passed is whatever sits at index 0 at that moment.
            runnablePlay(farts[0], this, 1996)
        }
    }
    /**
     * Every later field repeats this pattern and changes only the list index and the integer
     * argument.
     */
    val fart_2 = object : Runnable {
        override fun run() {
            runnablePlay(farts[1], this, 2076)
        }
    }
    val fart_3 = object : Runnable {
        override fun run() {
            runnablePlay(farts[2], this, 1932)
        }
    }
    val fart_4 = object : Runnable {
        override fun run() {
            runnablePlay(farts[3], this, 1917)
        }
    }
    val fart_5 = object : Runnable {
        override fun run() {
            runnablePlay(farts[4], this, 1944)
        }
    }
    val fart_6 = object : Runnable {
        override fun run() {
            runnablePlay(farts[5], this, 2388)
        }
    }
    val fart_7 = object : Runnable {
        override fun run() {
            runnablePlay(farts[6], this, 1819)
        }
    }
    val fart_8 = object : Runnable {
        override fun run() {
            runnablePlay(farts[7], this, 1944)
        }
    }
    val fart_9 = object : Runnable {
        override fun run() {
            runnablePlay(farts[8], this, 2388)
        }
    }
    val fart_10 = object : Runnable {
        override fun run() {
            runnablePlay(farts[9], this, 2013)
        }
    }
    val fart_11 = object : Runnable {
        override fun run() {
            runnablePlay(farts[10], this, 3118)
        }
    }
    val fart_12 = object : Runnable {
        override fun run() {
            runnablePlay(farts[11], this, 2340)
        }
    }
    val fart_13 = object : Runnable {
        override fun run() {
            runnablePlay(farts[12], this, 4908)
        }
    }
    val fart_14 = object : Runnable {
        override fun run() {
            runnablePlay(farts[13], this, 3828)
        }
    }
    val fart_15 = object : Runnable {
        override fun run() {
            // run calls runnablePlay directly, so that call happens on whichever thread invokes
            // run, with no hand-off in this file.
            runnablePlay(farts[14], this, 6936)
        }
    }
    val fart_16 = object : Runnable {
        override fun run() {
            runnablePlay(farts[15], this, 4634)
        }
    }
    val fart_17 = object : Runnable {
        override fun run() {
            runnablePlay(farts[16], this, 3955)
        }
    }
    val fart_18 = object : Runnable {
        override fun run() {
            // 11452 is the largest integer argument in this file; the values differ per entry and
            // are passed through unchanged.
            runnablePlay(farts[17], this, 11452)
        }
    }
    val fart_19 = object : Runnable {
        override fun run() {
            runnablePlay(farts[18], this, 2571)
        }
    }
    val fart_20 = object : Runnable {
        override fun run() {
            runnablePlay(farts[19], this, 2649)
        }
    }
    val fart_21 = object : Runnable {
        override fun run() {
            runnablePlay(farts[20], this, 2675)
        }
    }
    val fart_22 = object : Runnable {
        override fun run() {
            runnablePlay(farts[21], this, 3041)
        }
    }
    val fart_23 = object : Runnable {
        override fun run() {
            runnablePlay(farts[22], this, 3883)
        }
    }
    val fart_24 = object : Runnable {
        override fun run() {
            runnablePlay(farts[23], this, 3406)
        }
    }
    val fart_25 = object : Runnable {
        override fun run() {
            runnablePlay(farts[24], this, 3824)
        }
    }
    val fart_26 = object : Runnable {
        override fun run() {
            runnablePlay(farts[25], this, 2936)
        }
    }
    val fart_27 = object : Runnable {
        override fun run() {
            runnablePlay(farts[26], this, 3929)
        }
    }
    val fart_28 = object : Runnable {
        override fun run() {
            runnablePlay(farts[27], this, 8556)
        }
    }
    val fart_29 = object : Runnable {
        override fun run() {
            runnablePlay(farts[28], this, 4530)
        }
    }
    val fart_30 = object : Runnable {
        override fun run() {
            runnablePlay(farts[29], this, 5268)
        }
    }
    val fart_31 = object : Runnable {
        override fun run() {
            runnablePlay(farts[30], this, 5575)
        }
    }
    val fart_32 = object : Runnable {
        override fun run() {
            runnablePlay(farts[31], this, 3615)
        }
    }
    val fart_33 = object : Runnable {
        override fun run() {
            runnablePlay(farts[32], this, 1839)
        }
    }
    val fart_34 = object : Runnable {
        override fun run() {
            runnablePlay(farts[33], this, 7068)
        }
    }
    val fart_35 = object : Runnable {
        override fun run() {
            runnablePlay(farts[34], this, 4500)
        }
    }
    val fart_36 = object : Runnable {
        override fun run() {
            runnablePlay(farts[35], this, 7476)
        }
    }
    val fart_37 = object : Runnable {
        override fun run() {
            runnablePlay(farts[36], this, 3060)
        }
    }
    val fart_38 = object : Runnable {
        override fun run() {
            runnablePlay(farts[37], this, 10219)
        }
    }
    val fart_39 = object : Runnable {
        override fun run() {
            // farts[38] is the highest index used here, so farts must hold at least 39 entries or
            // running this field fails with an out-of-bounds error.
            runnablePlay(farts[38], this, 3798)
        }
    }
}
