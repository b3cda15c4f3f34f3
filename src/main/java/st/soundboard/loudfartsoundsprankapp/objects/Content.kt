/*
 * Holds the app's sound catalog and its shared playback lists in one singleton, and runs a
 * one-time startup chain. create checks SoundPoolHandler.handler, and only while it is null does
 * it run the setup in a fixed order: the sound pool handler, phone state, the two catalog lists,
 * then two loaders given the context, and last an AdMob test-device call. The farts and burps
 * lists are lateinit, so they exist only once that block has run. favorites, sounding and
 * soundPause exist from the start as empty lists, and other code edits them in place. Each catalog
 * entry bundles a leading number that is fixed for its list, a second number, string, drawable and
 * raw resource ids, and an entry from one of the Runnable objects.
 */
package st.soundboard.loudfartsoundsprankapp.objects

import android.content.Context
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.ads.AdMob
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableBurp
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableChewing
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableCough
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableCry
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableFart
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableHiccup
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableLaugh
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableScream
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableSneeze
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableSnoring
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableSpit
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableWhistling
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableWhoopeeCushion
import st.soundboard.loudfartsoundsprankapp.runnable.RunnableYawn

/**
 * Being a Kotlin object, there is one instance per loaded class, created on first access. Every
 * field is therefore shared by all callers and lives as long as the process rather than any single
 * screen that reads it.
 */
object Content {

    /**
     * Assigned only by initBurps. Reading it before create's guarded block has run once throws
     * UninitializedPropertyAccessException, because lateinit has no default value. Once filled it
     * holds 105 entries, each with 1 as the leading constructor number.
     */
    lateinit var burps: MutableList<Sound>
    /**
     * Assigned only by initFarts, with the same lateinit rule as burps: any read before create's
     * block has run throws UninitializedPropertyAccessException. Once filled it holds 105 entries,
     * each with 0 as the leading constructor number.
     */
    lateinit var farts: MutableList<Sound>
    /**
     * Starts empty and is edited in place as sounds are added to or removed from favorites.
     */
    var favorites: MutableList<Sound> = arrayListOf()
    /**
     * The reference never changes because it is a val; the sounds playing now are added to and
     * removed from it.
     */
    val sounding: MutableList<Sound> = arrayListOf()
    /**
     * Same shape as sounding: a fixed reference to the mutable list of paused stream ids.
     */
    val soundPause: MutableList<Int> = arrayListOf()


    // Runs the setup only once, while no sound pool handler exists yet
    fun create(context: Context) {
        // Nothing in this block sets SoundPoolHandler.handler itself, so skipping later calls
        // depends on SoundPoolHandler.create leaving it non-null. When a call is skipped, its
        // context argument goes unused. If handler is null again on a later call, the whole block
        // reruns and farts and burps are replaced by lists of new Sound objects. Entries already
        // held in favorites or sounding would then be the old instances, not members of the new
        // lists.
        if (SoundPoolHandler.handler == null) {
            // This runs first, before farts and burps are assigned on the first pass, so nothing
            // done here can read those lists without hitting the lateinit exception.
            SoundPoolHandler.create()
            // This also runs before the catalog lists exist on the first pass, and it is the first
            // step in the chain to receive the context.
            PhoneState.create(context)
            // initFarts and initBurps each only build a list from resource ids and Runnable
            // entries and assign one field. Neither reads the other's list, so their order
            // relative to each other does not matter. Both finish before the loaders below.
            initFarts()
            // After this line both lateinit lists are assigned, which is the point from which
            // reading Content.farts or Content.burps stops throwing.
            initBurps()
            // This runs after both catalog lists are assigned, so if the load reads farts or burps
            // it finds them initialized. Moving it above initFarts or initBurps would change that.
            JSONHelper.load(context)
            // This follows JSONHelper.load and is likewise after the catalog lists exist. The two
            // loaders receive the same context in this order on every pass through the block.
            SettingsApp.load(context)
            // This is the last step, and nothing else in this block uses its result. It receives
            // the context like the loaders and runs only when the guard passes.
            AdMob.setTestDevice(context)
        }
    }


    /**
     * Builds the list with leading number 0 in nine groups, by second number: 1–39 farts, 46–51
     * whoopee cushion, 52–63 man laugh, 67–78 woman laugh, 82–90 children laugh, 91–96 man cry,
     * 97–102 woman cry, 106–111 children cry, 112–120 whistling. That gives 39+6+12+12+9+6+6+6+9 =
     * 105 entries. Numbers 40–45, 64–66, 79–81 and 103–105 are not used. Within this list each
     * second number appears once. burps reuses many of the same ones, for example both lists have
     * an entry numbered 1, so only the pair (0 or 1, second number) tells entries of the two lists
     * apart.
     */
    private fun initFarts() {

        // mutableListOf creates a new list on each call, so rerunning replaces the field rather
        // than appending to it. List order follows the source order, so position and second number
        // match only for the first block. Index 0 holds fart_1 numbered 1 and index 38 holds
        // fart_39 numbered 39, but index 39 holds whoopee_cushion_1 numbered 46. The last index,
        // 104, holds whistling_9 numbered 120. In every entry the string, drawable, raw and
        // Runnable references share the same group and suffix.
        farts = mutableListOf(
            Sound(0, 1, R.string.fart_1, R.drawable.img_fart_1, R.raw.fart_1, RunnableFart.fart_1),
            Sound(0, 2, R.string.fart_2, R.drawable.img_fart_2, R.raw.fart_2, RunnableFart.fart_2),
            Sound(0, 3, R.string.fart_3, R.drawable.img_fart_3, R.raw.fart_3, RunnableFart.fart_3),
            Sound(0, 4, R.string.fart_4, R.drawable.img_fart_4, R.raw.fart_4, RunnableFart.fart_4),
            Sound(0, 5, R.string.fart_5, R.drawable.img_fart_5, R.raw.fart_5, RunnableFart.fart_5),
            Sound(0, 6, R.string.fart_6, R.drawable.img_fart_6, R.raw.fart_6, RunnableFart.fart_6),
            Sound(0, 7, R.string.fart_7, R.drawable.img_fart_7, R.raw.fart_7, RunnableFart.fart_7),
            Sound(0, 8, R.string.fart_8, R.drawable.img_fart_8, R.raw.fart_8, RunnableFart.fart_8),
            Sound(0, 9, R.string.fart_9, R.drawable.img_fart_9, R.raw.fart_9, RunnableFart.fart_9),
            Sound(0, 10, R.string.fart_10, R.drawable.img_fart_10, R.raw.fart_10, RunnableFart.fart_10),
            Sound(0, 11, R.string.fart_11, R.drawable.img_fart_11, R.raw.fart_11, RunnableFart.fart_11),
            Sound(0, 12, R.string.fart_12, R.drawable.img_fart_12, R.raw.fart_12, RunnableFart.fart_12),
            Sound(0, 13, R.string.fart_13, R.drawable.img_fart_13, R.raw.fart_13, RunnableFart.fart_13),
            Sound(0, 14, R.string.fart_14, R.drawable.img_fart_14, R.raw.fart_14, RunnableFart.fart_14),
            Sound(0, 15, R.string.fart_15, R.drawable.img_fart_15, R.raw.fart_15, RunnableFart.fart_15),
            Sound(0, 16, R.string.fart_16, R.drawable.img_fart_16, R.raw.fart_16, RunnableFart.fart_16),
            Sound(0, 17, R.string.fart_17, R.drawable.img_fart_17, R.raw.fart_17, RunnableFart.fart_17),
            Sound(0, 18, R.string.fart_18, R.drawable.img_fart_18, R.raw.fart_18, RunnableFart.fart_18),
            Sound(0, 19, R.string.fart_19, R.drawable.img_fart_19, R.raw.fart_19, RunnableFart.fart_19),
            Sound(0, 20, R.string.fart_20, R.drawable.img_fart_20, R.raw.fart_20, RunnableFart.fart_20),
            Sound(0, 21, R.string.fart_21, R.drawable.img_fart_21, R.raw.fart_21, RunnableFart.fart_21),
            Sound(0, 22, R.string.fart_22, R.drawable.img_fart_22, R.raw.fart_22, RunnableFart.fart_22),
            Sound(0, 23, R.string.fart_23, R.drawable.img_fart_23, R.raw.fart_23, RunnableFart.fart_23),
            Sound(0, 24, R.string.fart_24, R.drawable.img_fart_24, R.raw.fart_24, RunnableFart.fart_24),
            Sound(0, 25, R.string.fart_25, R.drawable.img_fart_25, R.raw.fart_25, RunnableFart.fart_25),
            Sound(0, 26, R.string.fart_26, R.drawable.img_fart_26, R.raw.fart_26, RunnableFart.fart_26),
            Sound(0, 27, R.string.fart_27, R.drawable.img_fart_27, R.raw.fart_27, RunnableFart.fart_27),
            Sound(0, 28, R.string.fart_28, R.drawable.img_fart_28, R.raw.fart_28, RunnableFart.fart_28),
            Sound(0, 29, R.string.fart_29, R.drawable.img_fart_29, R.raw.fart_29, RunnableFart.fart_29),
            Sound(0, 30, R.string.fart_30, R.drawable.img_fart_30, R.raw.fart_30, RunnableFart.fart_30),
            Sound(0, 31, R.string.fart_31, R.drawable.img_fart_31, R.raw.fart_31, RunnableFart.fart_31),
            Sound(0, 32, R.string.fart_32, R.drawable.img_fart_32, R.raw.fart_32, RunnableFart.fart_32),
            Sound(0, 33, R.string.fart_33, R.drawable.img_fart_33, R.raw.fart_33, RunnableFart.fart_33),
            Sound(0, 34, R.string.fart_34, R.drawable.img_fart_34, R.raw.fart_34, RunnableFart.fart_34),
            Sound(0, 35, R.string.fart_35, R.drawable.img_fart_35, R.raw.fart_35, RunnableFart.fart_35),
            Sound(0, 36, R.string.fart_36, R.drawable.img_fart_36, R.raw.fart_36, RunnableFart.fart_36),
            Sound(0, 37, R.string.fart_37, R.drawable.img_fart_37, R.raw.fart_37, RunnableFart.fart_37),
            Sound(0, 38, R.string.fart_38, R.drawable.img_fart_38, R.raw.fart_38, RunnableFart.fart_38),
            Sound(0, 39, R.string.fart_39, R.drawable.img_fart_39, R.raw.fart_39, RunnableFart.fart_39),

            Sound(0, 46, R.string.whoopee_cushion_1, R.drawable.img_whoopee_1, R.raw.whoopee_cushion_1, RunnableWhoopeeCushion.whoopeeCushion_1),
            Sound(0, 47, R.string.whoopee_cushion_2, R.drawable.img_whoopee_2, R.raw.whoopee_cushion_2, RunnableWhoopeeCushion.whoopeeCushion_2),
            Sound(0, 48, R.string.whoopee_cushion_3, R.drawable.img_whoopee_3, R.raw.whoopee_cushion_3, RunnableWhoopeeCushion.whoopeeCushion_3),
            Sound(0, 49, R.string.whoopee_cushion_4, R.drawable.img_whoopee_4, R.raw.whoopee_cushion_4, RunnableWhoopeeCushion.whoopeeCushion_4),
            Sound(0, 50, R.string.whoopee_cushion_5, R.drawable.img_whoopee_5, R.raw.whoopee_cushion_5, RunnableWhoopeeCushion.whoopeeCushion_5),
            Sound(0, 51, R.string.whoopee_cushion_6, R.drawable.img_whoopee_6, R.raw.whoopee_cushion_6, RunnableWhoopeeCushion.whoopeeCushion_6),

            Sound(0, 52, R.string.laugh_man_1, R.drawable.img_laugh_man_1, R.raw.laugh_man_1, RunnableLaugh.man_1),
            Sound(0, 53, R.string.laugh_man_2, R.drawable.img_laugh_man_2, R.raw.laugh_man_2, RunnableLaugh.man_2),
            Sound(0, 54, R.string.laugh_man_3, R.drawable.img_laugh_man_3, R.raw.laugh_man_3, RunnableLaugh.man_3),
            Sound(0, 55, R.string.laugh_man_4, R.drawable.img_laugh_man_4, R.raw.laugh_man_4, RunnableLaugh.man_4),
            Sound(0, 56, R.string.laugh_man_5, R.drawable.img_laugh_man_5, R.raw.laugh_man_5, RunnableLaugh.man_5),
            Sound(0, 57, R.string.laugh_man_6, R.drawable.img_laugh_man_6, R.raw.laugh_man_6, RunnableLaugh.man_6),
            Sound(0, 58, R.string.laugh_man_7, R.drawable.img_laugh_man_7, R.raw.laugh_man_7, RunnableLaugh.man_7),
            Sound(0, 59, R.string.laugh_man_8, R.drawable.img_laugh_man_8, R.raw.laugh_man_8, RunnableLaugh.man_8),
            Sound(0, 60, R.string.laugh_man_9, R.drawable.img_laugh_man_9, R.raw.laugh_man_9, RunnableLaugh.man_9),
            Sound(0, 61, R.string.laugh_man_10, R.drawable.img_laugh_man_10, R.raw.laugh_man_10, RunnableLaugh.man_10),
            Sound(0, 62, R.string.laugh_man_11, R.drawable.img_laugh_man_11, R.raw.laugh_man_11, RunnableLaugh.man_11),
            Sound(0, 63, R.string.laugh_man_12, R.drawable.img_laugh_man_12, R.raw.laugh_man_12, RunnableLaugh.man_12),

            Sound(0, 67, R.string.laugh_woman_1, R.drawable.img_laugh_woman_1, R.raw.laugh_woman_1, RunnableLaugh.woman_1),
            Sound(0, 68, R.string.laugh_woman_2, R.drawable.img_laugh_woman_2, R.raw.laugh_woman_2, RunnableLaugh.woman_2),
            Sound(0, 69, R.string.laugh_woman_3, R.drawable.img_laugh_woman_3, R.raw.laugh_woman_3, RunnableLaugh.woman_3),
            Sound(0, 70, R.string.laugh_woman_4, R.drawable.img_laugh_woman_4, R.raw.laugh_woman_4, RunnableLaugh.woman_4),
            Sound(0, 71, R.string.laugh_woman_5, R.drawable.img_laugh_woman_5, R.raw.laugh_woman_5, RunnableLaugh.woman_5),
            Sound(0, 72, R.string.laugh_woman_6, R.drawable.img_laugh_woman_6, R.raw.laugh_woman_6, RunnableLaugh.woman_6),
            Sound(0, 73, R.string.laugh_woman_7, R.drawable.img_laugh_woman_7, R.raw.laugh_woman_7, RunnableLaugh.woman_7),
            Sound(0, 74, R.string.laugh_woman_8, R.drawable.img_laugh_woman_8, R.raw.laugh_woman_8, RunnableLaugh.woman_8),
            Sound(0, 75, R.string.laugh_woman_9, R.drawable.img_laugh_woman_9, R.raw.laugh_woman_9, RunnableLaugh.woman_9),
            Sound(0, 76, R.string.laugh_woman_10, R.drawable.img_laugh_woman_10, R.raw.laugh_woman_10, RunnableLaugh.woman_10),
            Sound(0, 77, R.string.laugh_woman_11, R.drawable.img_laugh_woman_11, R.raw.laugh_woman_11, RunnableLaugh.woman_11),
            Sound(0, 78, R.string.laugh_woman_12, R.drawable.img_laugh_woman_12, R.raw.laugh_woman_12, RunnableLaugh.woman_12),

            Sound(0, 82, R.string.laugh_children_1, R.drawable.img_laugh_children_1, R.raw.laugh_children_1, RunnableLaugh.children_1),
            Sound(0, 83, R.string.laugh_children_2, R.drawable.img_laugh_children_2, R.raw.laugh_children_2, RunnableLaugh.children_2),
            Sound(0, 84, R.string.laugh_children_3, R.drawable.img_laugh_children_3, R.raw.laugh_children_3, RunnableLaugh.children_3),
            Sound(0, 85, R.string.laugh_children_4, R.drawable.img_laugh_children_4, R.raw.laugh_children_4, RunnableLaugh.children_4),
            Sound(0, 86, R.string.laugh_children_5, R.drawable.img_laugh_children_5, R.raw.laugh_children_5, RunnableLaugh.children_5),
            Sound(0, 87, R.string.laugh_children_6, R.drawable.img_laugh_children_6, R.raw.laugh_children_6, RunnableLaugh.children_6),
            Sound(0, 88, R.string.laugh_children_7, R.drawable.img_laugh_children_7, R.raw.laugh_children_7, RunnableLaugh.children_7),
            Sound(0, 89, R.string.laugh_children_8, R.drawable.img_laugh_children_8, R.raw.laugh_children_8, RunnableLaugh.children_8),
            Sound(0, 90, R.string.laugh_children_9, R.drawable.img_laugh_children_9, R.raw.laugh_children_9, RunnableLaugh.children_9),

            Sound(0, 91, R.string.cry_man_1, R.drawable.img_cry_man_1, R.raw.cry_man_1, RunnableCry.man_1),
            Sound(0, 92, R.string.cry_man_2, R.drawable.img_cry_man_2, R.raw.cry_man_2, RunnableCry.man_2),
            Sound(0, 93, R.string.cry_man_3, R.drawable.img_cry_man_3, R.raw.cry_man_3, RunnableCry.man_3),
            Sound(0, 94, R.string.cry_man_4, R.drawable.img_cry_man_4, R.raw.cry_man_4, RunnableCry.man_4),
            Sound(0, 95, R.string.cry_man_5, R.drawable.img_cry_man_5, R.raw.cry_man_5, RunnableCry.man_5),
            Sound(0, 96, R.string.cry_man_6, R.drawable.img_cry_man_6, R.raw.cry_man_6, RunnableCry.man_6),

            Sound(0, 97, R.string.cry_woman_1, R.drawable.img_cry_woman_1, R.raw.cry_woman_1, RunnableCry.woman_1),
            Sound(0, 98, R.string.cry_woman_2, R.drawable.img_cry_woman_2, R.raw.cry_woman_2, RunnableCry.woman_2),
            Sound(0, 99, R.string.cry_woman_3, R.drawable.img_cry_woman_3, R.raw.cry_woman_3, RunnableCry.woman_3),
            Sound(0, 100, R.string.cry_woman_4, R.drawable.img_cry_woman_4, R.raw.cry_woman_4, RunnableCry.woman_4),
            Sound(0, 101, R.string.cry_woman_5, R.drawable.img_cry_woman_5, R.raw.cry_woman_5, RunnableCry.woman_5),
            Sound(0, 102, R.string.cry_woman_6, R.drawable.img_cry_woman_6, R.raw.cry_woman_6, RunnableCry.woman_6),

            Sound(0, 106, R.string.cry_children_1, R.drawable.img_cry_children_1, R.raw.cry_children_1, RunnableCry.children_1),
            Sound(0, 107, R.string.cry_children_2, R.drawable.img_cry_children_2, R.raw.cry_children_2, RunnableCry.children_2),
            Sound(0, 108, R.string.cry_children_3, R.drawable.img_cry_children_3, R.raw.cry_children_3, RunnableCry.children_3),
            Sound(0, 109, R.string.cry_children_4, R.drawable.img_cry_children_4, R.raw.cry_children_4, RunnableCry.children_4),
            Sound(0, 110, R.string.cry_children_5, R.drawable.img_cry_children_5, R.raw.cry_children_5, RunnableCry.children_5),
            Sound(0, 111, R.string.cry_children_6, R.drawable.img_cry_children_6, R.raw.cry_children_6, RunnableCry.children_6),

            Sound(0, 112, R.string.whistling_1, R.drawable.img_whistling_1, R.raw.whistling_1, RunnableWhistling.whistling_1),
            Sound(0, 113, R.string.whistling_2, R.drawable.img_whistling_2, R.raw.whistling_2, RunnableWhistling.whistling_2),
            Sound(0, 114, R.string.whistling_3, R.drawable.img_whistling_3, R.raw.whistling_3, RunnableWhistling.whistling_3),
            Sound(0, 115, R.string.whistling_4, R.drawable.img_whistling_4, R.raw.whistling_4, RunnableWhistling.whistling_4),
            Sound(0, 116, R.string.whistling_5, R.drawable.img_whistling_5, R.raw.whistling_5, RunnableWhistling.whistling_5),
            Sound(0, 117, R.string.whistling_6, R.drawable.img_whistling_6, R.raw.whistling_6, RunnableWhistling.whistling_6),
            Sound(0, 118, R.string.whistling_7, R.drawable.img_whistling_7, R.raw.whistling_7, RunnableWhistling.whistling_7),
            Sound(0, 119, R.string.whistling_8, R.drawable.img_whistling_8, R.raw.whistling_8, RunnableWhistling.whistling_8),
            Sound(0, 120, R.string.whistling_9, R.drawable.img_whistling_9, R.raw.whistling_9, RunnableWhistling.whistling_9)

        )

    }


    /**
     * Builds the list with leading number 1 in eleven groups, by second number: 1–39 burps, 46–57
     * man scream, 61–72 woman scream, 76–78 children scream, 79–84 snoring, 88–93 yawn, 94–102
     * sneeze, 106–111 cough, 112–114 hiccup, 115–120 chewing, 121–123 spit. That gives
     * 39+12+12+3+6+6+9+6+3+6+3 = 105 entries, the same count as farts. Numbers 40–45, 58–60,
     * 73–75, 85–87 and 103–105 are unused here, and the highest number is 123 against 120 in
     * farts.
     */
    private fun initBurps() {

        // Like farts, this creates a new list, and list position differs from the second number
        // after the first block. Index 38 holds burp_39 numbered 39, index 39 holds scream_man_1
        // numbered 46, and the last index, 104, holds spit_3 numbered 123. Every second number in
        // this list is currently distinct, and an added entry reusing one would break that. Each
        // entry pairs the string, drawable, raw and Runnable references of one group and suffix,
        // for example cough_4 with RunnableCough.cough_4.
        burps = mutableListOf(
            Sound(1, 1, R.string.burp_1, R.drawable.img_burp_1, R.raw.burp_1, RunnableBurp.burp_1),
            Sound(1, 2, R.string.burp_2, R.drawable.img_burp_2, R.raw.burp_2, RunnableBurp.burp_2),
            Sound(1, 3, R.string.burp_3, R.drawable.img_burp_3, R.raw.burp_3, RunnableBurp.burp_3),
            Sound(1, 4, R.string.burp_4, R.drawable.img_burp_4, R.raw.burp_4, RunnableBurp.burp_4),
            Sound(1, 5, R.string.burp_5, R.drawable.img_burp_5, R.raw.burp_5, RunnableBurp.burp_5),
            Sound(1, 6, R.string.burp_6, R.drawable.img_burp_6, R.raw.burp_6, RunnableBurp.burp_6),
            Sound(1, 7, R.string.burp_7, R.drawable.img_burp_7, R.raw.burp_7, RunnableBurp.burp_7),
            Sound(1, 8, R.string.burp_8, R.drawable.img_burp_8, R.raw.burp_8, RunnableBurp.burp_8),
            Sound(1, 9, R.string.burp_9, R.drawable.img_burp_9, R.raw.burp_9, RunnableBurp.burp_9),
            Sound(1, 10, R.string.burp_10, R.drawable.img_burp_10, R.raw.burp_10, RunnableBurp.burp_10),
            Sound(1, 11, R.string.burp_11, R.drawable.img_burp_11, R.raw.burp_11, RunnableBurp.burp_11),
            Sound(1, 12, R.string.burp_12, R.drawable.img_burp_12, R.raw.burp_12, RunnableBurp.burp_12),
            Sound(1, 13, R.string.burp_13, R.drawable.img_burp_13, R.raw.burp_13, RunnableBurp.burp_13),
            Sound(1, 14, R.string.burp_14, R.drawable.img_burp_14, R.raw.burp_14, RunnableBurp.burp_14),
            Sound(1, 15, R.string.burp_15, R.drawable.img_burp_15, R.raw.burp_15, RunnableBurp.burp_15),
            Sound(1, 16, R.string.burp_16, R.drawable.img_burp_16, R.raw.burp_16, RunnableBurp.burp_16),
            Sound(1, 17, R.string.burp_17, R.drawable.img_burp_17, R.raw.burp_17, RunnableBurp.burp_17),
            Sound(1, 18, R.string.burp_18, R.drawable.img_burp_18, R.raw.burp_18, RunnableBurp.burp_18),
            Sound(1, 19, R.string.burp_19, R.drawable.img_burp_19, R.raw.burp_19, RunnableBurp.burp_19),
            Sound(1, 20, R.string.burp_20, R.drawable.img_burp_20, R.raw.burp_20, RunnableBurp.burp_20),
            Sound(1, 21, R.string.burp_21, R.drawable.img_burp_21, R.raw.burp_21, RunnableBurp.burp_21),
            Sound(1, 22, R.string.burp_22, R.drawable.img_burp_22, R.raw.burp_22, RunnableBurp.burp_22),
            Sound(1, 23, R.string.burp_23, R.drawable.img_burp_23, R.raw.burp_23, RunnableBurp.burp_23),
            Sound(1, 24, R.string.burp_24, R.drawable.img_burp_24, R.raw.burp_24, RunnableBurp.burp_24),
            Sound(1, 25, R.string.burp_25, R.drawable.img_burp_25, R.raw.burp_25, RunnableBurp.burp_25),
            Sound(1, 26, R.string.burp_26, R.drawable.img_burp_26, R.raw.burp_26, RunnableBurp.burp_26),
            Sound(1, 27, R.string.burp_27, R.drawable.img_burp_27, R.raw.burp_27, RunnableBurp.burp_27),
            Sound(1, 28, R.string.burp_28, R.drawable.img_burp_28, R.raw.burp_28, RunnableBurp.burp_28),
            Sound(1, 29, R.string.burp_29, R.drawable.img_burp_29, R.raw.burp_29, RunnableBurp.burp_29),
            Sound(1, 30, R.string.burp_30, R.drawable.img_burp_30, R.raw.burp_30, RunnableBurp.burp_30),
            Sound(1, 31, R.string.burp_31, R.drawable.img_burp_31, R.raw.burp_31, RunnableBurp.burp_31),
            Sound(1, 32, R.string.burp_32, R.drawable.img_burp_32, R.raw.burp_32, RunnableBurp.burp_32),
            Sound(1, 33, R.string.burp_33, R.drawable.img_burp_33, R.raw.burp_33, RunnableBurp.burp_33),
            Sound(1, 34, R.string.burp_34, R.drawable.img_burp_34, R.raw.burp_34, RunnableBurp.burp_34),
            Sound(1, 35, R.string.burp_35, R.drawable.img_burp_35, R.raw.burp_35, RunnableBurp.burp_35),
            Sound(1, 36, R.string.burp_36, R.drawable.img_burp_36, R.raw.burp_36, RunnableBurp.burp_36),
            Sound(1, 37, R.string.burp_37, R.drawable.img_burp_37, R.raw.burp_37, RunnableBurp.burp_37),
            Sound(1, 38, R.string.burp_38, R.drawable.img_burp_38, R.raw.burp_38, RunnableBurp.burp_38),
            Sound(1, 39, R.string.burp_39, R.drawable.img_burp_39, R.raw.burp_39, RunnableBurp.burp_39),

            Sound(1, 46, R.string.scream_man_1, R.drawable.img_scream_man_1, R.raw.scream_man_1, RunnableScream.man_1),
            Sound(1, 47, R.string.scream_man_2, R.drawable.img_scream_man_2, R.raw.scream_man_2, RunnableScream.man_2),
            Sound(1, 48, R.string.scream_man_3, R.drawable.img_scream_man_3, R.raw.scream_man_3, RunnableScream.man_3),
            Sound(1, 49, R.string.scream_man_4, R.drawable.img_scream_man_4, R.raw.scream_man_4, RunnableScream.man_4),
            Sound(1, 50, R.string.scream_man_5, R.drawable.img_scream_man_5, R.raw.scream_man_5, RunnableScream.man_5),
            Sound(1, 51, R.string.scream_man_6, R.drawable.img_scream_man_6, R.raw.scream_man_6, RunnableScream.man_6),
            Sound(1, 52, R.string.scream_man_7, R.drawable.img_scream_man_7, R.raw.scream_man_7, RunnableScream.man_7),
            Sound(1, 53, R.string.scream_man_8, R.drawable.img_scream_man_8, R.raw.scream_man_8, RunnableScream.man_8),
            Sound(1, 54, R.string.scream_man_9, R.drawable.img_scream_man_9, R.raw.scream_man_9, RunnableScream.man_9),
            Sound(1, 55, R.string.scream_man_10, R.drawable.img_scream_man_10, R.raw.scream_man_10, RunnableScream.man_10),
            Sound(1, 56, R.string.scream_man_11, R.drawable.img_scream_man_11, R.raw.scream_man_11, RunnableScream.man_11),
            Sound(1, 57, R.string.scream_man_12, R.drawable.img_scream_man_12, R.raw.scream_man_12, RunnableScream.man_12),

            Sound(1, 61, R.string.scream_woman_1, R.drawable.img_scream_woman_1, R.raw.scream_woman_1, RunnableScream.woman_1),
            Sound(1, 62, R.string.scream_woman_2, R.drawable.img_scream_woman_2, R.raw.scream_woman_2, RunnableScream.woman_2),
            Sound(1, 63, R.string.scream_woman_3, R.drawable.img_scream_woman_3, R.raw.scream_woman_3, RunnableScream.woman_3),
            Sound(1, 64, R.string.scream_woman_4, R.drawable.img_scream_woman_4, R.raw.scream_woman_4, RunnableScream.woman_4),
            Sound(1, 65, R.string.scream_woman_5, R.drawable.img_scream_woman_5, R.raw.scream_woman_5, RunnableScream.woman_5),
            Sound(1, 66, R.string.scream_woman_6, R.drawable.img_scream_woman_6, R.raw.scream_woman_6, RunnableScream.woman_6),
            Sound(1, 67, R.string.scream_woman_7, R.drawable.img_scream_woman_7, R.raw.scream_woman_7, RunnableScream.woman_7),
            Sound(1, 68, R.string.scream_woman_8, R.drawable.img_scream_woman_8, R.raw.scream_woman_8, RunnableScream.woman_8),
            Sound(1, 69, R.string.scream_woman_9, R.drawable.img_scream_woman_9, R.raw.scream_woman_9, RunnableScream.woman_9),
            Sound(1, 70, R.string.scream_woman_10, R.drawable.img_scream_woman_10, R.raw.scream_woman_10, RunnableScream.woman_10),
            Sound(1, 71, R.string.scream_woman_11, R.drawable.img_scream_woman_11, R.raw.scream_woman_11, RunnableScream.woman_11),
            Sound(1, 72, R.string.scream_woman_12, R.drawable.img_scream_woman_12, R.raw.scream_woman_12, RunnableScream.woman_12),

            Sound(1, 76, R.string.scream_children_1, R.drawable.img_scream_children_1, R.raw.scream_children_1, RunnableScream.children_1),
            Sound(1, 77, R.string.scream_children_2, R.drawable.img_scream_children_2, R.raw.scream_children_2, RunnableScream.children_2),
            Sound(1, 78, R.string.scream_children_3, R.drawable.img_scream_children_3, R.raw.scream_children_3, RunnableScream.children_3),

            Sound(1, 79, R.string.snoring_1, R.drawable.img_snoring_1, R.raw.snoring_1, RunnableSnoring.snoring_1),
            Sound(1, 80, R.string.snoring_2, R.drawable.img_snoring_2, R.raw.snoring_2, RunnableSnoring.snoring_2),
            Sound(1, 81, R.string.snoring_3, R.drawable.img_snoring_3, R.raw.snoring_3, RunnableSnoring.snoring_3),
            Sound(1, 82, R.string.snoring_4, R.drawable.img_snoring_4, R.raw.snoring_4, RunnableSnoring.snoring_4),
            Sound(1, 83, R.string.snoring_5, R.drawable.img_snoring_5, R.raw.snoring_5, RunnableSnoring.snoring_5),
            Sound(1, 84, R.string.snoring_6, R.drawable.img_snoring_6, R.raw.snoring_6, RunnableSnoring.snoring_6),

            Sound(1, 88, R.string.yawn_1, R.drawable.img_yawn_1, R.raw.yawn_1, RunnableYawn.yawn_1),
            Sound(1, 89, R.string.yawn_2, R.drawable.img_yawn_2, R.raw.yawn_2, RunnableYawn.yawn_2),
            Sound(1, 90, R.string.yawn_3, R.drawable.img_yawn_3, R.raw.yawn_3, RunnableYawn.yawn_3),
            Sound(1, 91, R.string.yawn_4, R.drawable.img_yawn_4, R.raw.yawn_4, RunnableYawn.yawn_4),
            Sound(1, 92, R.string.yawn_5, R.drawable.img_yawn_5, R.raw.yawn_5, RunnableYawn.yawn_5),
            Sound(1, 93, R.string.yawn_6, R.drawable.img_yawn_6, R.raw.yawn_6, RunnableYawn.yawn_6),

            Sound(1, 94, R.string.sneeze_1, R.drawable.img_sneeze_1, R.raw.sneeze_1, RunnableSneeze.sneeze_1),
            Sound(1, 95, R.string.sneeze_2, R.drawable.img_sneeze_2, R.raw.sneeze_2, RunnableSneeze.sneeze_2),
            Sound(1, 96, R.string.sneeze_3, R.drawable.img_sneeze_3, R.raw.sneeze_3, RunnableSneeze.sneeze_3),
            Sound(1, 97, R.string.sneeze_4, R.drawable.img_sneeze_4, R.raw.sneeze_4, RunnableSneeze.sneeze_4),
            Sound(1, 98, R.string.sneeze_5, R.drawable.img_sneeze_5, R.raw.sneeze_5, RunnableSneeze.sneeze_5),
            Sound(1, 99, R.string.sneeze_6, R.drawable.img_sneeze_6, R.raw.sneeze_6, RunnableSneeze.sneeze_6),
            Sound(1, 100, R.string.sneeze_7, R.drawable.img_sneeze_7, R.raw.sneeze_7, RunnableSneeze.sneeze_7),
            Sound(1, 101, R.string.sneeze_8, R.drawable.img_sneeze_8, R.raw.sneeze_8, RunnableSneeze.sneeze_8),
            Sound(1, 102, R.string.sneeze_9, R.drawable.img_sneeze_9, R.raw.sneeze_9, RunnableSneeze.sneeze_9),

            Sound(1, 106, R.string.cough_1, R.drawable.img_cough_1, R.raw.cough_1, RunnableCough.cough_1),
            Sound(1, 107, R.string.cough_2, R.drawable.img_cough_2, R.raw.cough_2, RunnableCough.cough_2),
            Sound(1, 108, R.string.cough_3, R.drawable.img_cough_3, R.raw.cough_3, RunnableCough.cough_3),
            Sound(1, 109, R.string.cough_4, R.drawable.img_cough_4, R.raw.cough_4, RunnableCough.cough_4),
            Sound(1, 110, R.string.cough_5, R.drawable.img_cough_5, R.raw.cough_5, RunnableCough.cough_5),
            Sound(1, 111, R.string.cough_6, R.drawable.img_cough_6, R.raw.cough_6, RunnableCough.cough_6),

            Sound(1, 112, R.string.hiccup_1, R.drawable.img_hiccup_1, R.raw.hiccup_1, RunnableHiccup.hiccup_1),
            Sound(1, 113, R.string.hiccup_2, R.drawable.img_hiccup_2, R.raw.hiccup_2, RunnableHiccup.hiccup_2),
            Sound(1, 114, R.string.hiccup_3, R.drawable.img_hiccup_3, R.raw.hiccup_3, RunnableHiccup.hiccup_3),

            Sound(1, 115, R.string.chewing_1, R.drawable.img_chewing_1, R.raw.chewing_1, RunnableChewing.chewing_1),
            Sound(1, 116, R.string.chewing_2, R.drawable.img_chewing_2, R.raw.chewing_2, RunnableChewing.chewing_2),
            Sound(1, 117, R.string.chewing_3, R.drawable.img_chewing_3, R.raw.chewing_3, RunnableChewing.chewing_3),
            Sound(1, 118, R.string.chewing_4, R.drawable.img_chewing_4, R.raw.chewing_4, RunnableChewing.chewing_4),
            Sound(1, 119, R.string.chewing_5, R.drawable.img_chewing_5, R.raw.chewing_5, RunnableChewing.chewing_5),
            Sound(1, 120, R.string.chewing_6, R.drawable.img_chewing_6, R.raw.chewing_6, RunnableChewing.chewing_6),

            Sound(1, 121, R.string.spit_1, R.drawable.img_spit_1, R.raw.spit_1, RunnableSpit.spit_1),
            Sound(1, 122, R.string.spit_2, R.drawable.img_spit_2, R.raw.spit_2, RunnableSpit.spit_2),
            Sound(1, 123, R.string.spit_3, R.drawable.img_spit_3, R.raw.spit_3, RunnableSpit.spit_3)

        )

    }


}
