/*
 * Supplies eighteen Runnables, in three groups of six named man, woman and children. Each passes
 * one Content.farts entry, itself and a fixed integer to MainActivity.runnablePlay. The groups
 * read one unbroken run of indices, 78 to 95, so the order of fields here follows the order of
 * those entries in Content.farts. Each instance is built once, when RunnableCry is first used.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableCry {

    /**
     * man_N reads Content.farts[77 + N], so man_1 takes [78] and man_6 takes [83]. The index comes
     * from the field's place in the sequence, not from its name.
     */
    val man_1 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[78], this, 5328)
        }
    }

    val man_2 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[79], this, 5381)
        }
    }

    val man_3 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[80], this, 6168)
        }
    }

    val man_4 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[81], this, 6739)
        }
    }

    val man_5 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[82], this, 8324)
        }
    }

    val man_6 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[83], this, 7464)
        }
    }

    /**
     * The woman group continues straight after the man group: woman_N reads index 83 + N, from
     * [84] to [89].
     */
    val woman_1 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[84], this, 8254)
        }
    }

    val woman_2 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[85], this, 9116)
        }
    }

    val woman_3 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[86], this, 5825)
        }
    }

    val woman_4 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[87], this, 8263)
        }
    }

    val woman_5 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[88], this, 4288)
        }
    }

    val woman_6 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[89], this, 9142)
        }
    }

    /**
     * children_N reads index 89 + N, from [90] to [95], so Content.farts needs at least 96 entries
     * for every field here to run.
     */
    val children_1 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[90], this, 13322)
        }
    }

    val children_2 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[91], this, 13583)
        }
    }

    val children_3 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[92], this, 9874)
        }
    }

    val children_4 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[93], this, 3544)
        }
    }

    val children_5 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[94], this, 8359)
        }
    }

    val children_6 = object : Runnable {
        override fun run() {
            MainActivity.runnablePlay(Content.farts[95], this, 7824)
        }
    }
}
