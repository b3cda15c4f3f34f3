/*
 * Supplies three SoundFragment pages to a ViewPager2. Position 1 shows the burp list and position
 * 2 the favorites list, while position 0 or any other position shows the fart list.
 */
package st.soundboard.loudfartsoundsprankapp.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import st.soundboard.loudfartsoundsprankapp.fragment.SoundFragment
import st.soundboard.loudfartsoundsprankapp.objects.S

class ViewPager2Adapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): SoundFragment {
        return when (position) {
            1 -> SoundFragment.newInstance(S.Tag.LIST_BURP)
            2 -> SoundFragment.newInstance(S.Tag.LIST_FAVORITES)
            else -> SoundFragment.newInstance(S.Tag.LIST_FART)
        }
    }
}
