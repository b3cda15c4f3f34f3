/*
 * Shows a bottom-sheet menu for one sound, picked by a list tag and a position passed in through
 * newInstance. When the view is created, the tag selects which Content list to read, and if that
 * sound is a favorite the favorites item shows its remove label. A click on either item posts a
 * fragment result under REQUEST_BOTTOM_SHEET_MENU to the parent fragment manager and then
 * dismisses the sheet, so the caller must listen on that same manager.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.databinding.ModalBottomSheetMenuBinding
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.S

class BottomSheetMenu : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: ModalBottomSheetMenuBinding? = null
    /**
     * Non-null accessor; valid only between onCreateView and onDestroy, where _binding is cleared.
     */
    private val binding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance(position: Int, tagList: Int) =
            BottomSheetMenu().apply {
                // Position and tag live in the arguments bundle, which survives recreation, and
                // are read back from it rather than kept in fields.
                arguments = bundleOf(
                    S.Key.POSITION to position,
                    S.Key.TAG to tagList
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalBottomSheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun initView() = with(binding) {
        menuCountdown.setOnClickListener(this@BottomSheetMenu)
        menuFavorites.setOnClickListener(this@BottomSheetMenu)
        // Any tag other than the burp or favorites tags falls back to the farts list; the position
        // must be a valid index in the chosen list.
        val fav = when (requireArguments().getInt(S.Key.TAG)) {
            S.Tag.LIST_BURP -> Content.burps[requireArguments().getInt(S.Key.POSITION)].favorites
            S.Tag.LIST_FAVORITES -> Content.favorites[requireArguments().getInt(S.Key.POSITION)].favorites
            else -> Content.farts[requireArguments().getInt(S.Key.POSITION)].favorites
        }
        if (fav) {
            menuFavorites.text = getString(R.string.menu_favorites_remove)
        }
    }

    override fun onClick(v: View?) {
        // The result carries the clicked view id under S.Key.TAG, so the listener tells countdown
        // from favorites by id, plus the original position.
        parentFragmentManager.setFragmentResult(
            S.Key.REQUEST_BOTTOM_SHEET_MENU, bundleOf(
                S.Key.TAG to v?.id,
                S.Key.POSITION to requireArguments().getInt(S.Key.POSITION)
            )
        )
        // Allowing state loss keeps the dismiss from throwing if the click arrives after state was
        // saved.
        dismissAllowingStateLoss()
    }
}
