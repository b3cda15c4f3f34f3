/*
 * Holds one ready-made Runnable per entry of Content.burps used for burps. When run, each one
 * hands a fixed entry, itself and a fixed integer to MainActivity.runnablePlay. Nothing here plays
 * or schedules anything: all behaviour lives in runnablePlay, and this object only supplies stable
 * Runnable instances for it to receive. The fields share no state with one another, so any of them
 * may run in any order.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

/**
 * As a Kotlin object, its 39 Runnable fields are built once, on first access to RunnableBurp.
 * Every caller therefore gets the same instance for a given field, and reference comparisons
 * between them hold for the whole process.
 */
object RunnableBurp {

    /**
     * Field number N reads index N minus 1: burp_1 takes Content.burps[0] and burp_39 takes
     * Content.burps[38]. A new field should use the next free index.
     */
    val burp_1 = object : Runnable {
        override fun run() {
            // Inside an object expression, this is the anonymous Runnable itself, not
            // RunnableBurp, so runnablePlay gets back the exact instance that is running.
            // Content.burps is indexed on each run, not at construction, so a missing index fails
            // only when run() executes.
            MainActivity.runnablePlay(Content.burps[0], this, 2414)
        }
    }

    val burp_2 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[1], this, 2962)
        }
    }

    val burp_3 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[2], this, 3348)
        }
    }

    val burp_4 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[3], this, 2472)
        }
    }

    val burp_5 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[4], this, 3228)
        }
    }

    val burp_6 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[5], this, 3354)
        }
    }

    val burp_7 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[6], this, 1709)
        }
    }

    val burp_8 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[7], this, 1813)
        }
    }

    val burp_9 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[8], this, 1996)
        }
    }

    val burp_10 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[9], this, 1788)
        }
    }

    val burp_11 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[10], this, 1824)
        }
    }

    val burp_12 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[11], this, 2076)
        }
    }

    val burp_13 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[12], this, 3380)
        }
    }

    val burp_14 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[13], this, 4425)
        }
    }

    val burp_15 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[14], this, 3036)
        }
    }

    val burp_16 = object : Runnable {
        override fun run() {
            // burp_16 reads index 15. The integer is passed to runnablePlay unchanged and is not
            // shared, so editing it here affects only this field's call.
            MainActivity.runnablePlay(Content.burps[15], this, 2724)
        }
    }

    val burp_17 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[16], this, 2515)
        }
    }

    val burp_18 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[17], this, 3840)
        }
    }

    val burp_19 = object : Runnable {
        override fun run() {
            // burp_19 passes 7560, one of the larger values in this object after burp_39's 8709
            // and burp_23's 8030. No range check is done on it here.
            MainActivity.runnablePlay(Content.burps[18], this, 7560)
        }
    }

    val burp_20 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[19], this, 4843)
        }
    }

    val burp_21 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[20], this, 4219)
        }
    }

    val burp_22 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[21], this, 4416)
        }
    }

    val burp_23 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[22], this, 8030)
        }
    }

    val burp_24 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[23], this, 4476)
        }
    }

    val burp_25 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[24], this, 2148)
        }
    }

    val burp_26 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[25], this, 2701)
        }
    }

    val burp_27 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[26], this, 2004)
        }
    }

    val burp_28 = object : Runnable {
        override fun run() {
            // burp_28 passes the same integer as burp_1, 2414, but a different entry, index 27.
            // The two Runnables are still separate objects, so runnablePlay can tell them apart by
            // reference.
            MainActivity.runnablePlay(Content.burps[27], this, 2414)
        }
    }

    val burp_29 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[28], this, 2251)
        }
    }

    val burp_30 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[29], this, 2884)
        }
    }

    val burp_31 = object : Runnable {
        override fun run() {
            // Like burp_12, burp_31 passes 2076; only the index, 30 here, differs between them.
            MainActivity.runnablePlay(Content.burps[30], this, 2076)
        }
    }

    val burp_32 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[31], this, 2492)
        }
    }

    val burp_33 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[32], this, 2048)
        }
    }

    val burp_34 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[33], this, 2499)
        }
    }

    val burp_35 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[34], this, 2556)
        }
    }

    val burp_36 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[35], this, 2394)
        }
    }

    val burp_37 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[36], this, 3145)
        }
    }

    val burp_38 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.burps[37], this, 5234)
        }
    }

    val burp_39 = object : Runnable {
        override fun run() {
            // burp_39 is the last field and reads Content.burps[38], so the collection must hold
            // at least 39 entries for every burp Runnable to run without an index error.
            MainActivity.runnablePlay(Content.burps[38], this, 8709)
        }
    }
}
