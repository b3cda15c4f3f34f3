/*
 * Binds nine Runnable instances to the consecutive Content.burps entries 78 through 86, each
 * passing its entry, itself and a Long constant to MainActivity.runnablePlay on every run.
 */
package st.soundboard.loudfartsoundsprankapp.runnable

import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.objects.Content

object RunnableSneeze {
    /**
     * sneeze_n reads burps[77 + n], so sneeze_1 gives 78 and sneeze_9 gives 86, and the lookup
     * happens on each run.
     */
    val sneeze_1 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[78], this, 4632L)
    }

    val sneeze_2 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[79], this, 2309L)
    }

    val sneeze_3 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[80], this, 3015L)
    }

    val sneeze_4 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[81], this, 2316L)
    }

    val sneeze_5 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[82], this, 2675L)
    }

    val sneeze_6 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[83], this, 6071L)
    }

    val sneeze_7 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[84], this, 3041L)
    }

    val sneeze_8 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[85], this, 2153L)
    }

    /**
     * sneeze_9 closes the range, so a field added after it would take index 87 to keep the
     * sequence unbroken.
     */
    val sneeze_9 = object : Runnable {
        override fun run() = MainActivity.runnablePlay(Content.burps[86], this, 2806L)
    }
}
