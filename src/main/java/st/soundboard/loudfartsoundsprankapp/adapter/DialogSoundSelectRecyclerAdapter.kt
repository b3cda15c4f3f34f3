/*
 * Lists sounds in a selection dialog and highlights the single row whose index equals
 * positionSelectSound, both with a background color and a visible check marker. Each row shows a
 * downscaled image and a name from the Sound's resource ids. A tap on a row passes the matching
 * Sound from the same list to the SoundListener. The selected index is fixed at construction, so
 * the highlight does not move until a new adapter is built.
 */
package st.soundboard.loudfartsoundsprankapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.databinding.ItemRecyclerDialogSoundSelectBinding
import st.soundboard.loudfartsoundsprankapp.interfaces.SoundListener
import st.soundboard.loudfartsoundsprankapp.objects.DecodeBitmap

class DialogSoundSelectRecyclerAdapter(
    private val context: Context,
    private val list: List<Sound>,
    private val positionSelectSound: Int,
    private val soundListener: SoundListener
) : RecyclerView.Adapter<DialogSoundSelectRecyclerAdapter.ViewHolder>() {

    /**
     * This is the square target size in pixels for image decoding. Both width and height use it.
     */
    private var imageSize = context.resources.getDimensionPixelSize(R.dimen.item_recycler_sound_select_image_size)
    /**
     * Used for the selected row. If the theme does not define colorBackground, the resource color
     * is used instead.
     */
    private var colorSelectTrue = MaterialColors.getColor(
        context,
        android.R.attr.colorBackground,
        ContextCompat.getColor(context, R.color.color_background_default)
    )
    /**
     * Used for every unselected row, with a resource fallback if the theme attribute is missing.
     */
    private var colorSelectFalse = MaterialColors.getColor(
        context,
        com.google.android.material.R.attr.colorSecondaryContainer,
        ContextCompat.getColor(context, R.color.color_secondary_container_default)
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemRecyclerDialogSoundSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        list,
        soundListener
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sound = list[position]
        holder.binding.apply {
            // Both branches set a color, because recycled views keep the state of their last bound
            // row.
            if (position == positionSelectSound) root.setBackgroundColor(colorSelectTrue)
            else root.setBackgroundColor(colorSelectFalse)
            setVisibleSoundSelectMarker(soundCheck, position)
            // The bitmap is decoded again on each bind, sampled to imageSize square, rather than
            // loaded at full resolution.
            soundImage.setImageBitmap(
                DecodeBitmap.decodeSampledBitmapFromResource(
                    context.resources,
                    sound.imageId,
                    imageSize,
                    imageSize
                )
            )
            soundName.text = context.getString(sound.nameId)
        }
    }

    override fun getItemCount() = list.size

    /**
     * Sets visibility in both directions so that a recycled holder does not carry a marker from
     * its previous row. It writes only when the state would change.
     */
    private fun setVisibleSoundSelectMarker(selectMarker: View, position: Int) {
        val visibility = selectMarker.visibility
        if (position == positionSelectSound) {
            if (visibility == View.GONE) selectMarker.visibility = View.VISIBLE
        } else if (visibility == View.VISIBLE) selectMarker.visibility = View.GONE
    }

    class ViewHolder(
        val binding: ItemRecyclerDialogSoundSelectBinding,
        private val list: List<Sound>,
        private val soundListener: SoundListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * This is set up once per holder, not on each bind. The image is clipped to its view
         * outline.
         */
        init {
            binding.soundImage.clipToOutline = true
            binding.soundContainer.setOnClickListener(this)
        }

        /**
         * layoutPosition is the index at click time, which is used to look up the Sound in the
         * adapter's list.
         */
        override fun onClick(v: View?) {
            soundListener.onClickSound(list[layoutPosition])
        }
    }
}
