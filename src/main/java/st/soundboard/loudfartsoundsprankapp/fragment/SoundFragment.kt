/*
 * Shows one list of sounds in a grid and passes taps up to the host activity. onAttach stores the
 * activity as both listeners. onCreateView picks the list from the tag argument and builds a
 * SoundRecyclerAdapter with this fragment, and the fragment relays each callback to the stored
 * activity. Code that changes the Content lists then calls notifyChangedItem, notifyInsertedItem
 * or notifyRemovedItem, so the grid, the favorites empty message and the stop notification keep up
 * with those changes.
 */
package st.soundboard.loudfartsoundsprankapp.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import st.soundboard.loudfartsoundsprankapp.adapter.SoundRecyclerAdapter
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.databinding.FragmentSoundBinding
import st.soundboard.loudfartsoundsprankapp.interfaces.ContextMenuListener
import st.soundboard.loudfartsoundsprankapp.interfaces.SoundListener
import st.soundboard.loudfartsoundsprankapp.notification.SoundNotification
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.S

/**
 * Hosts one tab of sounds; the tab is chosen by the S.Key.TAG argument, set through newInstance.
 */
class SoundFragment : Fragment(), SoundListener, ContextMenuListener {

    private var _binding: FragmentSoundBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy, when _binding is null.
     */
    private val binding get() = _binding!!
    private var tagList = 0
    private var adapterSound: SoundRecyclerAdapter? = null
    private var soundListener: SoundListener? = null
    private var contextMenuListener: ContextMenuListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSoundBinding.inflate(inflater, container, false)
        val args = arguments
        // With no arguments, or for any tag getList does not name, the fart list is shown.
        tagList = args?.getInt(S.Key.TAG) ?: S.Tag.LIST_FART
        // The fragment is passed three times; it implements SoundListener and ContextMenuListener,
        // and its overrides relay to the activity.
        adapterSound = SoundRecyclerAdapter(
            resources, getList(tagList), tagList, this@SoundFragment,
            this@SoundFragment, childFragmentManager, this@SoundFragment
        )
        binding.rvSound.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = adapterSound
            layoutManager = GridLayoutManager(requireContext(), GeneralFun.spanCount(requireActivity()))
        }
        listEmpty()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement both interfaces; otherwise attaching fails with a
            // ClassCastException that names them.
            soundListener = context as SoundListener
            contextMenuListener = context as ContextMenuListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SoundListener and ContextMenuListener")
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * When showNotification is true, the stop notification is refreshed along with the item.
     */
    fun notifyChangedItem(position: Int, showNotification: Boolean) {
        adapterSound?.notifyItemChanged(position)
        if (showNotification) notification()
    }

    private fun notification() {
        // Posts or updates the notification listing every sound in Content.sounding, or removes it
        // when nothing is sounding.
        if (Content.sounding.size != 0) {
            SoundNotification.showNotifications(requireContext(),
                SoundNotification.getContent(requireContext()))
        } else SoundNotification.cancel(requireContext())
    }

    fun notifyInsertedItem() {
        // Expects the new favorite to be appended already: with three favorites, position 2 is
        // inserted.
        adapterSound?.notifyItemInserted(Content.favorites.size - 1)
        listEmpty()
    }

    fun notifyRemovedItem(position: Int) {
        // Call after removing from Content.favorites; listEmpty then shows the message if that
        // emptied the list.
        adapterSound?.notifyItemRemoved(position)
        listEmpty()
    }

    private fun getList(tagList: Int): MutableList<Sound> {
        return when (tagList) {
            S.Tag.LIST_BURP -> Content.burps
            S.Tag.LIST_FAVORITES -> Content.favorites
            else -> Content.farts
        }
    }

    // On the favorites tab, swaps the list for the empty-list message and back
    private fun listEmpty() {
        // Views flip only when the grid's visibility disagrees with the list, so repeated calls
        // change nothing.
        if (tagList == S.Tag.LIST_FAVORITES) {
            binding.apply {
                if (Content.favorites.isEmpty()) {
                    if (rvSound.visibility == View.VISIBLE) {
                        rvSound.visibility = View.GONE
                        tvListEmpty.visibility = View.VISIBLE
                    }
                } else {
                    if (rvSound.visibility == View.GONE) {
                        tvListEmpty.visibility = View.GONE
                        rvSound.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onClickSound(sound: Sound) {
        soundListener?.onClickSound(sound)
    }

    override fun onClickCountdown(sound: Sound) {
        contextMenuListener?.onClickCountdown(sound)
    }

    override fun onClickFavorites(sound: Sound) {
        contextMenuListener?.onClickFavorites(sound)
    }

    companion object {
        @JvmStatic
        fun newInstance(tagList: Int): SoundFragment {
            val fragment = SoundFragment()
            val args = Bundle()
            args.putInt(S.Key.TAG, tagList)
            fragment.arguments = args
            return fragment
        }
    }
}
