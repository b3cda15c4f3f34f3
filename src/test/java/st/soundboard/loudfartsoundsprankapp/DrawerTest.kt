/*
 * Drives MainActivity's navigation drawer under Robolectric and checks where each menu item leads:
 * the theme picker, the notification permission panel and its menu item, share and feedback
 * intents, the rating dialog, the privacy policy screen and a promoted-app dialog. Each test
 * starts from TestApp.reset() and a MainActivity built by TestApp.startMain(). The helpers select
 * a menu item and then idle the main looper, so dialog fragments are committed before the next
 * lookup. Started activities are taken from Robolectric's shadow queue, so successive reads return
 * intents in the order they were started.
 */
package st.soundboard.loudfartsoundsprankapp

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Common prefix of the store page links; each assertion appends the package suffix of the app
     * it expects.
     */
    private val store = "https://play.google.com/store/apps/details?id=st.soundboard."

    @Before
    fun setUp() = TestApp.reset()

    private fun nav(a: MainActivity) = a.requireViewById<NavigationView>(R.id.nav).menu
    /**
     * performIdentifierAction goes through the menu's item listener as a tap would, and idling
     * afterwards lets any DialogFragment it shows commit so dialog() can find it.
     */
    private fun select(a: MainActivity, id: Int) = a.also { nav(it).performIdentifierAction(id, 0); ShadowLooper.idleMainLooper() }
    /**
     * Takes the last DialogFragment in the manager, so when a dialog is shown again the newest one
     * is used; last() throws if no dialog fragment is present.
     */
    private fun dialog(a: MainActivity) = (a.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireDialog()
    /**
     * The cast means this only works for dialogs built as an AlertDialog; idling lets the button's
     * follow-up work, such as starting an activity, run before the caller reads it.
     */
    private fun positive(d: Dialog) { (d as AlertDialog).getButton(BUTTON_POSITIVE).performClick(); ShadowLooper.idleMainLooper() }
    /**
     * Removes the oldest pending started intent from the shadow, so two calls in one test read two
     * different intents.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity
    private fun panel(a: MainActivity) = a.requireViewById<View>(R.id.post_notification).visibility
    private fun text(d: Dialog, id: Int) = d.requireViewById<TextView>(id).text.toString()
    private val appName get() = app.getString(R.string.app_name)
    private fun box(d: Dialog) = d.requireViewById<TextInputLayout>(R.id.text_field)
    /**
     * Sets the stars directly on the RatingBar; the tests rely on this change alone to show or
     * hide the review box.
     */
    private fun rate(a: MainActivity, stars: Float) = dialog(select(a, R.id.nav_rate_app)).also { it.requireViewById<RatingBar>(R.id.rating_bar).rating = stars }
    /**
     * With resolveRefs true, data holds the resolved color value, so it can be compared with
     * getColor.
     */
    private fun background(a: Activity) = TypedValue().also { a.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data

    @Test
    fun themePickIsSavedAppliedAndKeptForTheNextStart() {
        // The default theme starts checked and disabled; tapping blue must change the live
        // activity's background and make blue the disabled, current choice.
        val c = TestApp.startMain()
        val d = dialog(select(c.get(), R.id.nav_themes))
        assertEquals(View.VISIBLE, d.requireViewById<View>(R.id.theme_check_default).visibility)
        assertFalse(d.requireViewById<View>(R.id.theme_default).isEnabled)
        d.requireViewById<View>(R.id.theme_blue).performClick()
        ShadowLooper.idleMainLooper()
        val blue = app.getColor(R.color.color_background_blue)
        assertEquals(blue, background(c.get()))
        // Looks the dialog up again on the current activity, since the test expects a theme dialog
        // to be showing after the change, now with blue disabled.
        assertFalse(dialog(c.get()).requireViewById<View>(R.id.theme_blue).isEnabled)
        SoundPoolHandler.handler = null // a new process reads the saved settings
        // A second start must still resolve the blue background, which shows the pick is stored
        // rather than held only in the running activity.
        assertEquals(blue, background(TestApp.startMain().get()))
    }

    @Test
    fun panelAllowAsksForThePermissionAndGrantedHidesThePanelAndCreatesTheChannel() {
        // Before any tap the panel is visible and the CHANNEL_STOP_ID channel does not exist yet.
        val a = TestApp.startMain().get()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(View.VISIBLE, panel(a))
        assertNull(nm.getNotificationChannel("CHANNEL_STOP_ID"))
        a.requireViewById<View>(R.id.button_allow).performClick()
        val request = shadowOf(a).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), request.requestedPermissions)
        // Robolectric does not answer the request itself, so the test grants the permission on the
        // shadow first and then calls the result callback by hand with the recorded request code.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        a.onRequestPermissionsResult(request.requestCode, arrayOf(POST_NOTIFICATIONS), intArrayOf(PERMISSION_GRANTED))
        assertEquals(View.GONE, panel(a))
        assertNotNull(nm.getNotificationChannel("CHANNEL_STOP_ID"))
    }

    @Test
    fun panelSkipHidesItForGood() {
        // Skip must hide the panel now, on a second start, and again after the handler is cleared
        // before a start, so the choice has to be stored.
        val a = TestApp.startMain().get()
        a.requireViewById<View>(R.id.button_skip).performClick()
        assertEquals(View.GONE, panel(a))
        assertEquals(View.GONE, panel(TestApp.startMain().get()))
        SoundPoolHandler.handler = null
        assertEquals(View.GONE, panel(TestApp.startMain().get()))
    }

    @Test
    fun allowNotificationItemShowsOnlyWhileOffAndOpensTheAppSettings() {
        // While notifications are enabled the item is hidden, yet selecting it still shows the
        // toast.
        val on = TestApp.startMain().get()
        assertFalse(nav(on).findItem(R.id.nav_allow_notification).isVisible)
        select(on, R.id.nav_allow_notification)
        assertEquals(app.getString(R.string.post_notification_toast), ShadowToast.getTextOfLatestToast())

        // Disabling notifications on the shadow manager before the next start makes the item
        // visible; confirming its dialog opens the app details settings for this package.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val off = TestApp.startMain().get()
        assertTrue(nav(off).findItem(R.id.nav_allow_notification).isVisible)
        positive(dialog(select(off, R.id.nav_allow_notification)))
        // Comparing action and data as one pair lets a single assertion cover both.
        started(off).let { assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${app.packageName}", it.action to it.dataString) }
    }

    @Test
    fun shareStartsAChooserAndFeedbackAMail() {
        val a = TestApp.startMain().get()
        // The chooser wraps the real share intent in EXTRA_INTENT; its text is the app name, a
        // newline and this app's store link.
        val chooser = started(select(a, R.id.nav_share_app))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(appName + "\n" + store + "loudfartsoundsprankapp", share.getStringExtra(Intent.EXTRA_TEXT))

        // The feedback intent carries its mailto address in the selector and repeats it in
        // EXTRA_EMAIL, with the app name plus " - Feedback" as subject.
        val mail = started(select(a, R.id.nav_feedback))
        assertEquals("mailto:feedback@mail.example", mail.selector!!.dataString)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(appName + " - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun nothingToHandleTheIntentShowsAppNotFound() {
        val a = TestApp.startMain().get()
        // With checkActivities(true) Robolectric throws ActivityNotFoundException when no activity
        // resolves the intent, so the test expects nothing started and the not-found toast
        // instead.
        shadowOf(app).checkActivities(true)
        select(a, R.id.nav_feedback)
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(app.getString(R.string.toast_application_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateBelowFourShowsTheReviewBoxAndMailsRatingAndText() {
        val a = TestApp.startMain().get()
        // Two stars shows the review box; on the positive button the mail body holds the rating as
        // a whole number, 2f becoming "Rating: 2", followed by the typed feedback, each line
        // ending in a newline.
        val d = rate(a, 2f)
        assertEquals(View.VISIBLE, box(d).visibility)
        box(d).editText!!.setText("Too quiet")
        positive(d)
        val mail = started(a)
        assertEquals(appName + " - Review", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Rating: 2\nFeedback: Too quiet\n", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateFromFourHidesTheBoxAndOpensTheStorePage() {
        val a = TestApp.startMain().get()
        // From four stars up the box is hidden and the positive button opens the store page
        // instead of a mail.
        val d = rate(a, 4f)
        assertEquals(View.GONE, box(d).visibility)
        positive(d)
        assertEquals(store + "loudfartsoundsprankapp", started(a).dataString)
    }

    @Test
    fun rateDialogKeepsRatingAndTextWhenRecreated() {
        val c = TestApp.startMain()
        box(rate(c.get(), 3f)).editText!!.setText("More burps")
        // Recreating the activity rebuilds the dialog fragment, and idling lets it show again
        // before the test reads the restored three stars, visible box and typed text.
        c.recreate()
        ShadowLooper.idleMainLooper()
        val d = dialog(c.get())
        assertEquals(3f, d.requireViewById<RatingBar>(R.id.rating_bar).rating)
        assertEquals(View.VISIBLE, box(d).visibility)
        assertEquals("More burps", box(d).editText!!.text.toString())
    }

    @Test
    fun privacyPolicyShowsTheTextWithAnUpArrowAndBackReturnsOk() {
        // The drawer starts PrivacyPolicyActivity, which is then built from that same intent.
        val intent = started(select(TestApp.startMain().get(), R.id.nav_privacy_policy))
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        val p = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val text = listOf(R.string.privacy_policy_part_one, R.string.app_name, R.string.privacy_policy_part_two)
        // The shown text is part one, the app name and part two joined with no separator.
        assertEquals(text.joinToString("") { app.getString(it) }, p.requireViewById<TextView>(R.id.tv_privacy_policy).text.toString())
        assertTrue(p.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // Back must finish the screen with RESULT_OK, and the action bar must offer the up arrow.
        p.onBackPressedDispatcher.onBackPressed()
        assertTrue(p.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(p).resultCode)
    }

    @Test
    fun promotedAppDialogShowsTheAppAndOpensItsStorePage() {
        val a = TestApp.startMain().get()
        // The promoted-app dialog shows an icon, the sirens app's name and description, and its
        // positive button opens that app's store page.
        val d = dialog(select(a, R.id.nav_ads_app_sirens))
        assertNotNull(d.requireViewById<ImageView>(R.id.app_ads_icon).drawable)
        assertEquals(app.getString(R.string.ads_app_name_sirens), text(d, R.id.app_ads_name))
        assertEquals(app.getString(R.string.ads_app_about_sirens), text(d, R.id.app_ads_about))
        positive(d)
        assertEquals(store + "soundsirens", started(a).dataString)
    }
}
