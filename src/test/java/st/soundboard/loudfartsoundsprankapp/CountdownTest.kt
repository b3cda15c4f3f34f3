/*
 * Robolectric tests of the countdown screen, opened from MainActivity's drawer or a sound tile's
 * menu: setting the time with held buttons, its limits and roll-over, starting and stopping, sound
 * choice, playback through the shadow SoundPool, and leaving while counting. Each test takes the
 * intent MainActivity started and builds CountdownActivity from it, then drives views through the
 * fragment's binding and advances the main looper by exact milliseconds.
 */
package st.soundboard.loudfartsoundsprankapp

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.content.Timer
import st.soundboard.loudfartsoundsprankapp.databinding.FragmentCountdownBinding
import st.soundboard.loudfartsoundsprankapp.dialog.DialogCountdownStop
import st.soundboard.loudfartsoundsprankapp.dialog.DialogSoundSelect
import st.soundboard.loudfartsoundsprankapp.fragment.CountdownFragment
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

@RunWith(RobolectricTestRunner::class)
class CountdownTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestApp.reset()
        // Animations off, as on test devices: the ring's spring frames would move the clock on.
        Settings.Global.putFloat(TestApp.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /**
     * Default of 1 ms, enough to run a task posted at once.
     */
    private fun idle(ms: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun saveDuration(ms: Long) =
        SettingsApp.getSharedPreferences(TestApp.context)!!.edit().putLong("KEY_SETTINGS_TIMER_DURATION", ms).commit()
    private fun startMain() = TestApp.startMain().get().also { idle(100) }

    /**
     * Reuses main once set, so a second call opens another CountdownActivity from the same
     * MainActivity.
     */
    private fun openFromDrawer(): ActivityController<CountdownActivity> {
        if (!::main.isInitialized) main = startMain()
        main.requireViewById<NavigationView>(R.id.nav).menu.performIdentifierAction(R.id.nav_countdown, 0)
        return startCountdown()
    }

    /**
     * nextStartedActivity takes the latest intent MainActivity started, here the one from the
     * drawer item or tile menu; setup runs the activity through create, start and resume.
     */
    private fun startCountdown() =
        Robolectric.buildActivity(CountdownActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { idle(100) }

    /**
     * Binds the container fragment's current view afresh, so the returned binding points at live
     * views.
     */
    private fun ui(activity: CountdownActivity) =
        FragmentCountdownBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())

    // A finger on the button, through the window.
    private fun View.touch(action: Int) {
        // Coordinates are the button's center in window space, so the event goes through the
        // root's dispatch as a real touch would.
        val xy = IntArray(2).also { getLocationInWindow(it) }
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + width / 2f, xy[1] + height / 2f, 0))
    }

    // Held for [steps] repeats: the first at once, then one every 180 ms.
    private fun hold(button: View, steps: Int) {
        // Idle time is 180·(steps−1)+1 ms: for 13 steps, 2161 ms, one past the repeat at 2160 ms.
        button.touch(MotionEvent.ACTION_DOWN); idle(180L * (steps - 1) + 1); button.touch(MotionEvent.ACTION_UP)
    }

    private val View.shown get() = (this as TextView).text.toString()
    private fun loaded(sound: Sound) = shadowOf(SoundPoolHandler.soundPool).notifyResourceLoaded(sound.rawId, true)
    private fun plays(sound: Sound) = shadowOf(SoundPoolHandler.soundPool).getResourcePlaybacks(sound.rawId).size

    @Test
    fun tileMenuOpensCountdownThatCountsDownAndPlaysTheSound() {
        main = startMain()
        // "f1" is the pager page whose grid holds Content.burps in this test.
        val burps = main.supportFragmentManager.findFragmentByTag("f1")!!
        val grid = burps.requireView().requireViewById<RecyclerView>(R.id.rv_sound)
        // Measuring and laying out the grid creates its view holders, which
        // findViewHolderForAdapterPosition needs.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<View>(R.id.image).performLongClick(); idle(100)
        burps.childFragmentManager.fragments.single().requireView().requireViewById<View>(R.id.menu_countdown).performClick()
        idle(100)
        val activity = startCountdown().get()
        val ui = ui(activity)
        val burp = Content.burps[2]
        // Opened from the tile, the screen shows 15 seconds and that tile's burp.
        assertEquals("00:15", ui.timer.shown)
        assertEquals(activity.getString(burp.nameId), ui.buttonSoundSelect.shown)
        assertNotNull(activity.requireViewById<Toolbar>(R.id.toolbar).navigationIcon)

        // 13 steps down from 15 seconds leave 2.
        hold(ui.buttonSecondsMinus, 13)
        assertEquals("00:02", ui.timer.shown)
        loaded(burp)
        // Trace: after 1 s the clock shows 1 and the ring progress is 1 with no play yet; after
        // the next second it reaches 0 and the burp plays once.
        ui.buttonStart.performClick(); idle(1000)
        assertEquals("00:01", ui.timer.shown)
        assertEquals(1, ui.progressCircular.progress)
        assertEquals(0, plays(burp))
        idle(1000)
        assertEquals("00:00", ui.timer.shown)
        assertEquals(1, plays(burp))
    }

    @Test
    fun heldButtonsRepeatEvery180msOneAtATimeRollOverAndStopAtTheLimits() {
        val ui = ui(openFromDrawer().get())
        // The press steps 15 to 16 at once; the next repeat comes only at 180 ms, so 1 + 178 ms
        // still shows 16 and one more ms shows 17.
        ui.buttonSecondsPlus.touch(MotionEvent.ACTION_DOWN); idle()
        assertEquals("00:16", ui.timer.shown)
        // A second finger's press reaches the other button, which ignores it.
        ui.buttonMinutesPlus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(178)
        assertEquals("00:16", ui.timer.shown)
        idle(1)
        assertEquals("00:17", ui.timer.shown)
        // Lifting stops the repeats: a further second changes nothing.
        ui.buttonSecondsPlus.touch(MotionEvent.ACTION_UP); idle(1000)
        assertEquals("00:17", ui.timer.shown)

        // 17 + 43 = 60 seconds rolls over to one minute; minus once gives 59, and 70 more steps
        // stop at zero rather than going negative, disabling and dimming both minus buttons.
        hold(ui.buttonSecondsPlus, 43)
        assertEquals("01:00", ui.timer.shown)
        hold(ui.buttonSecondsMinus, 1)
        assertEquals("00:59", ui.timer.shown)
        hold(ui.buttonSecondsMinus, 70)
        assertEquals("00:00", ui.timer.shown)
        assertFalse(ui.buttonSecondsMinus.isEnabled || ui.buttonMinutesMinus.isEnabled)
        assertEquals(0.5f, ui.buttonSecondsMinus.alpha)

        // Held on past the top: the button dims and stops, and another button can take over.
        ui.buttonMinutesPlus.touch(MotionEvent.ACTION_DOWN); idle(180L * 70)
        assertEquals("60:00", ui.timer.shown)
        assertEquals(0.5f, ui.buttonMinutesPlus.alpha)
        assertFalse(ui.buttonSecondsPlus.isEnabled)
        // After the cap, seconds minus still works: 60:00 − 1 s = 59:59.
        hold(ui.buttonSecondsMinus, 1)
        assertEquals("59:59", ui.timer.shown)
    }

    @Test
    fun startWithZeroIsRefused() {
        // A saved duration of zero makes start refuse, leaving isCountdown false and showing the
        // set-timer snackbar.
        saveDuration(0)
        val activity = openFromDrawer().get()
        ui(activity).buttonStart.performClick(); idle()
        assertFalse(CountdownActivity.isCountdown)
        assertEquals(activity.getString(R.string.toast_set_timer),
            activity.requireViewById<View>(com.google.android.material.R.id.snackbar_text).shown)
    }

    @Test
    fun withTheCheckboxTheSoundPlaysDuringTheCountdownAndStopsAtZero() {
        saveDuration(2000)
        val ui = ui(openFromDrawer().get())
        val fart = Content.farts[0]
        loaded(fart)
        // With the box checked, the sound starts with the countdown and is listed in
        // Content.sounding; at zero it is removed and its streamId is reset to 0.
        ui.checkboxCountdown.isChecked = true
        ui.buttonStart.performClick(); idle()
        assertEquals(1, plays(fart))
        assertEquals(listOf(fart), Content.sounding)
        idle(2000)
        assertEquals("00:00", ui.timer.shown)
        assertTrue(Content.sounding.isEmpty())
        assertEquals(0, fart.streamId)
    }

    @Test
    fun leavingWhileCountingAsksFirstAndLeavingIdleIsImmediate() {
        val counting = openFromDrawer().get()
        ui(counting).buttonStart.performClick()
        // Up while counting asks first: the activity stays open until the dialog's positive button
        // is pressed, then finishes with RESULT_OK.
        shadowOf(counting).clickMenuItem(android.R.id.home); idle(100)
        assertFalse(counting.isFinishing)
        val ask = counting.supportFragmentManager.fragments.filterIsInstance<DialogCountdownStop>().single()
        (ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(counting.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(counting).resultCode)

        // When not counting, back finishes at once with the same result.
        val idleScreen = openFromDrawer().get()
        idleScreen.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleScreen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(idleScreen).resultCode)
    }

    @Test
    fun soundSelectMarksTheCurrentSoundAndAPickSetsItAndStopsTheCountdown() {
        val activity = openFromDrawer().get()
        val ui = ui(activity)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // Opens the sound dialog, asserts the check mark on row marked, and returns the row below
        // it for the next pick.
        fun rowAfterMarked(marked: Int): View {
            ui.buttonSoundSelect.performClick(); idle(100)
            val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogSoundSelect>().last()
            val list = dialog.requireDialog().requireViewById<RecyclerView>(R.id.recycler_view)
            fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(View.VISIBLE, row(marked).requireViewById<View>(R.id.sound_check).visibility)
            return row(marked + 1)
        }
        ui.buttonStart.performClick()
        // Picking the second fart while counting sets it on the button and stops the countdown.
        rowAfterMarked(0).performClick(); idle()
        val second = Content.farts[1]
        assertEquals(activity.getString(second.nameId), ui.buttonSoundSelect.shown)
        assertFalse(CountdownActivity.isCountdown)
        rowAfterMarked(1) // the pick is the marked row now

        loaded(second)
        ui.buttonLoop.performClick()
        // With loop on, 2100 ms of play yields two plays of the picked sound.
        ui.buttonPlay.performClick(); idle(2100)
        assertEquals(2, plays(second))
    }

    @Test
    fun stopHaltsTheCountAndOnlyAStartedDurationComesBackNextTime() {
        // Opens a fresh screen, returns the time it showed on opening, runs action, then backs out
        // and destroys the activity.
        fun visit(action: (FragmentCountdownBinding) -> Unit): String {
            val controller = openFromDrawer()
            val ui = ui(controller.get())
            val shown = ui.timer.shown
            action(ui)
            controller.get().onBackPressedDispatcher.onBackPressed()
            controller.pause().stop().destroy()
            return shown
        }
        // Trace: a +1 without start isn't kept, so the next visit again opens at 15; there a
        // started 16 is stopped after one second and stays at 15 for two more; that started 16 is
        // what the third visit shows.
        assertEquals("00:15", visit { hold(it.buttonSecondsPlus, 1) })
        assertEquals("00:15", visit {
            hold(it.buttonSecondsPlus, 1)
            it.buttonStart.performClick(); idle(1000); it.buttonStart.performClick(); idle(2000)
            assertEquals("00:15", it.timer.shown)
        })
        assertEquals("00:16", visit {})
    }

    @Test
    fun setTimeAfterAJumpFreesTheButtonsTheNewTimeAllows() {
        saveDuration(1000)
        val activity = openFromDrawer().get()
        val ui = ui(activity)
        val timer = (activity.supportFragmentManager.findFragmentById(R.id.container) as CountdownFragment).timer!!
        ui.buttonStart.performClick(); idle(1000)
        assertEquals("00:00", ui.timer.shown)
        // Setting Timer.duration and calling setTime jumps the clock directly; from 0 to 5:00 both
        // minus buttons come back.
        Timer.duration = 300000; timer.setTime()
        assertEquals("05:00", ui.timer.shown)
        assertTrue(ui.buttonMinutesMinus.isEnabled && ui.buttonSecondsMinus.isEnabled)
        // The jump to 60:00 and back to 0:30 checks that the plus buttons are freed again.
        Timer.duration = 3600000; timer.setTime()
        Timer.duration = 30000; timer.setTime()
        assertTrue(ui.buttonMinutesPlus.isEnabled && ui.buttonSecondsPlus.isEnabled)
    }

    @Test
    fun theCountdownSoundLeavesASoundPlayingElsewhereAlone() {
        val activity = openFromDrawer().get()
        val ui = ui(activity)
        val grid = main.supportFragmentManager.findFragmentByTag("f1")!!.requireView().requireViewById<RecyclerView>(R.id.rv_sound)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        val burp = Content.burps[0]
        grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.image).performClick()
        // A burp started from the main grid stays in Content.sounding through checking the box,
        // starting and stopping the countdown and leaving, while only the fart comes and goes.
        loaded(burp); idle(100)
        val fart = Content.farts[0]
        loaded(fart)
        ui.checkboxCountdown.isChecked = true; idle()
        assertEquals(listOf(burp), Content.sounding)
        ui.buttonStart.performClick(); idle()
        assertEquals(listOf(burp, fart), Content.sounding)
        ui.buttonStart.performClick(); idle()
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(listOf(burp), Content.sounding)
        assertEquals(1, plays(fart))
    }
}
