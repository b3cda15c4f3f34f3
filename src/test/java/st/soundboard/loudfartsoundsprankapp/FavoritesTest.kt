/*
 * Exercises favorites across MainActivity's three SoundFragment pages, where tab 0 holds
 * Content.farts, tab 1 Content.burps and tab 2 the favorites. A long press on a tile opens a
 * bottom sheet, or a popup list under the sw600dp qualifier, whose items add or remove a favorite
 * or open the countdown screen. Assertions read the shared Content.favorites list, each Sound's
 * favorites flag, the favorites page's grid and empty message, and the JSON_FAVORITES string in
 * shared preferences, including what a later start restores from it.
 */
package st.soundboard.loudfartsoundsprankapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.fragment.SoundFragment
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @Before
    fun setUp() = TestApp.reset()

    private val prefs get() = SettingsApp.getSharedPreferences(TestApp.context)!!

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which here equals
     * the tab index.
     */
    private fun page(a: MainActivity, tab: Int) =
        a.supportFragmentManager.findFragmentByTag("f$tab") as SoundFragment

    /**
     * Robolectric runs no real layout pass, so the grid is measured and laid out by hand; without
     * this findViewHolderForAdapterPosition returns null.
     */
    private fun grid(a: MainActivity, tab: Int) =
        page(a, tab).requireView().requireViewById<RecyclerView>(R.id.rv_sound).apply {
            measure(0, 0); layout(0, 0, 1080, 1920)
        }

    /**
     * Idling after the long press lets the sheet or popup finish showing before the caller looks
     * for it.
     */
    private fun longPress(a: MainActivity, tab: Int, position: Int) {
        grid(a, tab).findViewHolderForAdapterPosition(position)!!.itemView
            .requireViewById<View>(R.id.image).performLongClick()
        ShadowLooper.idleMainLooper()
    }

    /** The bottom sheet's items, and a click on one of them. */
    private fun sheet(a: MainActivity, tab: Int) = page(a, tab).childFragmentManager.fragments.single().requireView()
    private fun sheetText(a: MainActivity, tab: Int, id: Int) = sheet(a, tab).requireViewById<TextView>(id).text.toString()
    private fun sheetClick(a: MainActivity, tab: Int, id: Int) {
        sheet(a, tab).requireViewById<View>(id).performClick(); ShadowLooper.idleMainLooper()
    }

    /**
     * Collects the text of every TextView under v, depth first, so a message can be found anywhere
     * in the window without knowing its view id.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The empty state counts as shown only when the message is visible and the grid is GONE at the
     * same time.
     */
    private fun emptyShown(a: MainActivity) =
        page(a, 2).requireView().requireViewById<View>(R.id.tv_list_empty).visibility == View.VISIBLE &&
            grid(a, 2).visibility == View.GONE

    @Test
    fun longPressAddsToFavoritesWhichComeBackAtTheNextStart() {
        val controller = TestApp.startMain()
        val a = controller.get()
        // Adds farts[0] from tab 0 and then burps[2] from tab 1; the favorites list keeps the
        // order in which they were added.
        longPress(a, 0, 0)
        assertEquals("Countdown", sheetText(a, 0, R.id.menu_countdown))
        assertEquals(a.getString(R.string.menu_favorites_add), sheetText(a, 0, R.id.menu_favorites))
        sheetClick(a, 0, R.id.menu_favorites)
        // SnackbarManager is process-wide: one left by an earlier test has to animate out first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(a.getString(R.string.toast_favorites_add) in texts(a.window.decorView))
        longPress(a, 1, 2)
        sheetClick(a, 1, R.id.menu_favorites)

        assertEquals(listOf(Content.farts[0], Content.burps[2]), Content.favorites)
        assertEquals(2, grid(a, 2).adapter!!.itemCount)

        // The activity is torn down and the in-memory favorites and fragment list are cleared, so
        // the next start has to rebuild both from the stored data, restoring order and each
        // sound's flag.
        controller.pause().stop().destroy()
        SoundPoolHandler.handler = null
        Content.favorites.clear()
        MainActivity.fragments.clear()
        val b = TestApp.startMain().get()
        assertEquals(listOf(Content.farts[0], Content.burps[2]), Content.favorites)
        assertTrue(Content.favorites.all { it.favorites })
        assertEquals(2, grid(b, 2).adapter!!.itemCount)
    }

    @Test
    fun removeTakesItOutAndTheEmptyMessageReturns() {
        val a = TestApp.startMain().get()
        assertTrue(emptyShown(a))
        // Adding farts[4] hides the empty message; removing it from tab 2 must clear the list,
        // reset the sound's flag, bring the message back and store an empty JSON array.
        longPress(a, 0, 4)
        sheetClick(a, 0, R.id.menu_favorites)
        assertFalse(emptyShown(a))

        longPress(a, 2, 0)
        assertEquals(a.getString(R.string.menu_favorites_remove), sheetText(a, 2, R.id.menu_favorites))
        sheetClick(a, 2, R.id.menu_favorites)
        assertEquals(emptyList<Sound>(), Content.favorites)
        assertFalse(Content.farts[4].favorites)
        assertTrue(emptyShown(a))
        assertEquals("[]", prefs.getString("JSON_FAVORITES", null))
    }

    @Test
    fun countdownOpensTheCountdownScreenForThatSound() {
        val a = TestApp.startMain().get()
        // The countdown intent carries the pressed tab and position, here 1 and 3, as KEY_TAG and
        // KEY_POSITION.
        longPress(a, 1, 3)
        sheetClick(a, 1, R.id.menu_countdown)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(CountdownActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("KEY_TAG", -1))
        assertEquals(3, intent.getIntExtra("KEY_POSITION", -1))
    }

    /**
     * Reads every title in the latest popup's list, clicks the one equal to title and returns all
     * titles so the caller can check both the order and the content.
     */
    private fun popupClick(title: String): List<String> {
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val titles = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        val i = titles.indexOf(title)
        list.performItemClick(null, i, list.adapter.getItemId(i))
        ShadowLooper.idleMainLooper()
        return titles
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletThePopupMenuOffersTheSameChoices() {
        val a = TestApp.startMain().get()
        longPress(a, 0, 1)
        val add = a.getString(R.string.menu_favorites_add)
        assertEquals(listOf("Countdown", add), popupClick(add))
        assertEquals(listOf(Content.farts[1]), Content.favorites)

        longPress(a, 0, 1)
        val remove = a.getString(R.string.menu_favorites_remove)
        assertEquals(listOf("Countdown", remove), popupClick(remove))
        assertTrue(Content.favorites.isEmpty())
    }

    @Test
    fun aSavedCodeThatNoSoundHasIsSkipped() {
        // Two saved entries: the test expects the first to match no sound and be dropped without
        // failing the start, while the second restores burps[1] with its flag set.
        val saved = listOf(Sound(0, 40, 0, 0, 0), Sound(1, 2, 0, 0, 0))
        prefs.edit().putString("JSON_FAVORITES", Json.encodeToString(saved)).commit()
        TestApp.startMain()
        assertEquals(listOf(Content.burps[1]), Content.favorites)
        assertTrue(Content.burps[1].favorites)
    }
}
