/*
 * Shows a dialog listing every fart sound followed by every burp sound, with the row whose nameId
 * matches the fragment tag treated as selected and scrolled into view. Tapping a sound posts it to
 * the caller as a fragment result and closes the dialog.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import st.soundboard.loudfartsoundsprankapp.adapter.DialogSoundSelectRecyclerAdapter
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.databinding.DialogSoundSelectBinding
import st.soundboard.loudfartsoundsprankapp.interfaces.SoundListener
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.S

class DialogSoundSelect: DialogFragment(), SoundListener {
    private var binding: DialogSoundSelectBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mBuilder = MaterialAlertDialogBuilder(requireActivity())

        binding = DialogSoundSelectBinding.inflate(layoutInflater)

        // The fragment tag carries the selected sound's nameId as a decimal string, and toInt
        // below throws if it is not numeric. Without a tag, the first fart counts as selected.
        val idNameSelectSound = tag ?: Content.farts[0].nameId.toString()
        // Farts come before burps, so in this list and in the adapter every burp position comes
        // after all fart positions.
        val listSound: MutableList<Sound> = mutableListOf()
        listSound.addAll(Content.farts)
        listSound.addAll(Content.burps)

        val positionSelectSound = getPositionSelectSound(listSound, idNameSelectSound.toInt())
        binding?.apply {
            val adapter = DialogSoundSelectRecyclerAdapter(
                requireContext(),
                listSound,
                positionSelectSound,
                soundListener = this@DialogSoundSelect
            )
            recyclerView.adapter = adapter
            recyclerView.scrollToPosition(positionSelectSound - 1)

            mBuilder.setView(root)
        }

        return mBuilder.create()
    }

    /**
     * Returns the zero-based index of the first sound whose nameId matches. If the third sound
     * matches, i has reached 3 and 2 is returned. With no match it returns 0, so an unknown id
     * falls back to the first row.
     */
    private fun getPositionSelectSound(listSound: MutableList<Sound>, idNameSelectSound: Int): Int {
        var i = 0
        for (sound in listSound) {
            i++
            if (sound.nameId == idNameSelectSound) return i - 1
        }
        return 0
    }

    override fun onClickSound(sound: Sound) {
        // The caller listens on S.Key.REQUEST and reads S.Key.TAG and S.Key.NAME_ID; these keys must
        // match on both sides.
        setFragmentResult(S.Key.REQUEST, bundleOf(S.Key.TAG to sound.tagList, S.Key.NAME_ID to sound.nameId))
        // The result is posted before dismissing, so the caller receives it as the dialog closes.
        dismiss()
    }
}
