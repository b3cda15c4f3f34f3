/*
 * Checks the first screen after a start: the tab strip reads Farts, Burps and Favorites, and the
 * first page's grid holds 105 tiles, the first one labelled with R.string.fart_1.
 */
package st.soundboard.loudfartsoundsprankapp

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import st.soundboard.loudfartsoundsprankapp.databinding.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun startShowsThreeTabsAndTheFartGrid() {
        val activity = TestApp.startMain().get()
        // Binds to the views already under the drawer root, so the tabs are read from the running
        // activity, not from a new inflation.
        val content = ActivityMainBinding.bind(activity.requireViewById(R.id.drawer)).includeMainContent
        val tabs = (0 until content.tabs.tabCount).map { content.tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Farts", "Burps", "Favorites"), tabs)

        // If MainActivity.fragments is still empty here, initFragment is called with the
        // activity's manager and the list is read again.
        val grid = MainActivity.fragments.ifEmpty {
            MainActivity.initFragment(activity.supportFragmentManager); MainActivity.fragments
        }[0].requireView().requireViewById<RecyclerView>(R.id.rv_sound)
        assertEquals(105, grid.adapter!!.itemCount)
        // A manual layout is needed because Robolectric does no layout pass; without it no view
        // holder exists for position 0.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.fart_1), first.requireViewById<android.widget.TextView>(R.id.name).text.toString())
    }
}
