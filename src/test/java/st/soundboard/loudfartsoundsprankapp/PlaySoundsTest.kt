/*
 * Tests playback from the Farts tab through the shadowed SoundPool that SoundPoolHandler holds. A
 * tap only starts loading; the sound plays once the test reports the resource as loaded, and then
 * the tile accent and a notification naming the playing sounds appear. Further tests cover pause,
 * loop, mix and its limit of twenty, random, stop all, the notification's stop action, transient
 * audio focus loss and leaving with back. State is read from the shared Content.sounding and
 * Content.soundPause lists and from each Sound's streamId and loading fields, with the looper
 * clock advanced by hand where timing matters.
 */
package st.soundboard.loudfartsoundsprankapp

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

@RunWith(RobolectricTestRunner::class)
class PlaySoundsTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Reads SoundPoolHandler.soundPool on each use, so it always refers to the pool the handler
     * currently holds.
     */
    private val pool get() = shadowOf(SoundPoolHandler.soundPool)

    @Before
    fun setUp() {
        TestApp.reset()
        // The permission is granted before the activity starts, so playback can post its
        // notification.
        shadowOf(TestApp.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller = TestApp.startMain()
    }

    // A tap on a Farts tile animates its accent, which moves the looper clock ~165 ms.
    private fun tile(position: Int): View {
        // A 20000-pixel-tall layout lays out enough rows for distant tiles, up to position 20 in
        // the mix test, to get view holders.
        val grid = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .requireViewById<RecyclerView>(R.id.rv_sound)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 20000)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun tap(position: Int) = click(tile(position).requireViewById(R.id.image))
    private fun accent(position: Int) = tile(position).requireViewById<View>(R.id.background_accent).visibility
    /**
     * Fires the pool's load-complete callback for that raw resource; the tests expect playback to
     * begin only after this call.
     */
    private fun loaded(position: Int) {
        pool.notifyResourceLoaded(Content.farts[position].rawId, true)
        ShadowLooper.idleMainLooper()
    }
    private fun click(view: View) { view.performClick(); ShadowLooper.idleMainLooper() }
    private fun click(id: Int) = click(activity.requireViewById<View>(id))
    /**
     * Advances the looper clock by ms and runs every task that falls due in that time.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)
    private fun name(position: Int) = activity.getString(Content.farts[position].nameId)
    private fun tab(position: Int) {
        activity.requireViewById<ViewPager2>(R.id.view_pager_2).currentItem = position
        ShadowLooper.idleMainLooper()
    }

    private fun notification(): String? {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // singleOrNull gives null both when nothing is posted and when several notifications are,
        // so a non-null answer means exactly one.
        return shadowOf(manager).allNotifications.singleOrNull()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
    }

    private fun snackbar(): String? {
        // Children are searched from last to first, so the most recently added snackbar text is
        // found first.
        idle(1000) // lets a snackbar queued behind an earlier one show
        fun find(v: View): TextView? = when {
            v.id == com.google.android.material.R.id.snackbar_text -> v as TextView
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)?.text?.toString()
    }

    @Test
    fun tapLoadsThenPlaysShowsTheAccentAndNamesItInTheNotification() {
        // No play before the load is reported; after it the sound has played, the accent is
        // visible, and the single notification names the sound and has one action titled
        // notification_button.
        tap(0)
        assertFalse(pool.wasResourcePlayed(R.raw.fart_1))
        loaded(0)
        assertTrue(pool.wasResourcePlayed(R.raw.fart_1))
        assertEquals(View.VISIBLE, accent(0))
        assertEquals(name(0), notification())
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(activity.getString(R.string.notification_button),
            shadowOf(manager).allNotifications.single().actions.single().title.toString())
    }

    @Test
    fun secondTapPausesAndATabSwitchStopsThePausedStream() {
        tap(0); loaded(0)
        // A second tap pauses instead of stopping: the accent is hidden, nothing counts as
        // sounding, the notification is removed and the stream waits in soundPause until a tab
        // switch empties it.
        tap(0)
        assertEquals(View.INVISIBLE, accent(0))
        assertTrue(Content.sounding.isEmpty())
        assertNull(notification())
        assertEquals(1, Content.soundPause.size)
        tab(1)
        assertTrue(Content.soundPause.isEmpty())
    }

    @Test
    fun withoutLoopOneRunEndsTheSoundWithLoopItRepeats() {
        tap(0); loaded(0)
        // Without loop, one run leaves nothing sounding and exactly one playback recorded.
        idle(1996)
        assertTrue(Content.sounding.isEmpty())
        assertNull(notification())
        assertEquals(1, pool.getResourcePlaybacks(R.raw.fart_1).size)

        click(R.id.button_loop)
        tap(1); loaded(1)
        // With loop on, 2 × 2076 = 4152 ms of clock gives the first play plus two repeats, which
        // is 3 playbacks, and the notification still names the sound.
        idle(2076 * 2)
        assertEquals(3, pool.getResourcePlaybacks(R.raw.fart_2).size)
        assertEquals(name(1), notification())
    }

    @Test
    fun mixPlaysTogetherUpToTwentyAndMixOffReplaces() {
        click(R.id.button_loop) // keeps the first two playing while the other taps pass
        click(R.id.button_mix)
        tap(0); loaded(0); tap(1); loaded(1)
        assertEquals(name(0) + ", " + name(1), notification())
        // Taps 2 to 19 are never reported loaded, yet they still count as sounding: 2 loaded plus
        // 18 loading makes 20, so the tap on 20 is refused with the max-mix snackbar.
        for (i in 2 until 20) tap(i)
        tap(20)
        assertEquals(20, Content.sounding.size)
        assertEquals(activity.getString(R.string.toast_max_mix), snackbar())

        // With mix off, a tap replaces everything: only farts[20] is left sounding and farts[0]
        // has its streamId reset to 0.
        click(R.id.button_mix)
        tap(20)
        assertEquals(listOf(Content.farts[20]), Content.sounding)
        assertEquals(0, Content.farts[0].streamId)
    }

    @Test
    fun randomPlaysAnIdleSoundOfTheTabOrReportsAnEmptyList() {
        // Random starts one idle sound of the current tab, tab 0 here, and names it in a snackbar;
        // on the favorites tab it shows the error snackbar and leaves what is sounding unchanged.
        click(R.id.button_random)
        val sound = Content.sounding.single()
        assertEquals(0, sound.tagList)
        assertEquals(activity.getString(sound.nameId), snackbar())

        tab(2)
        click(R.id.button_random)
        assertEquals(activity.getString(R.string.toast_random_error), snackbar())
        assertEquals(listOf(sound), Content.sounding)
    }

    @Test
    fun stopAllStopsEverySoundAndClearsTheNotification() {
        click(R.id.button_mix)
        // Two loaded sounds and one still loading; stop all must clear the list, reset stream ids,
        // clear the loading flag and remove the notification.
        tap(0); loaded(0); tap(1); loaded(1); tap(2)
        click(R.id.button_stop)
        assertTrue(Content.sounding.isEmpty())
        assertEquals(0, Content.farts[1].streamId)
        assertFalse(Content.farts[2].loading)
        assertNull(notification())
    }

    @Test
    fun stopActionAndTransientFocusLossStopEverySound() {
        tap(0); loaded(0)
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sending the notification action's PendingIntent and then idling stops everything, just
        // as a transient focus loss delivered through the last focus request's listener does
        // below.
        shadowOf(manager).allNotifications.single().actions.single().actionIntent.send()
        ShadowLooper.idleMainLooper()
        assertTrue(Content.sounding.isEmpty())
        assertEquals(0, Content.farts[0].streamId)
        assertNull(notification())

        tap(1); loaded(1)
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        shadowOf(audio).lastAudioFocusRequest.audioFocusRequest.onAudioFocusChangeListener!!
            .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertTrue(Content.sounding.isEmpty())
        assertNull(notification())
    }

    @Test
    fun backClosesTheOpenDrawerOtherwiseLeavesAndTheSoundsStop() {
        val drawer = activity.requireViewById<DrawerLayout>(R.id.drawer)
        // Robolectric draws nothing, so the drawer's slide is driven by hand.
        val settle = { repeat(20) { idle(50); drawer.computeScroll() } }
        click(R.id.button_menu); settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Back with the drawer open only closes the drawer; with it closed, back finishes the
        // activity, and destroying it must leave nothing sounding and no notification.
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        tap(0); loaded(0)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertTrue(Content.sounding.isEmpty())
        assertNull(notification())
    }
}
