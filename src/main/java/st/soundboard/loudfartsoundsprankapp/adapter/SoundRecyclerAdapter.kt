/*
 * Binds a list of Sound items to a RecyclerView, showing each item's name and image plus an accent
 * background whose visibility follows the item's streamId. Tapping an image animates the accent
 * and passes the Sound to SoundListener. Long-pressing opens a BottomSheetMenu when the resource
 * device_size is 1, and a PopupMenu otherwise; both end in ContextMenuListener's countdown or
 * favorites callbacks. The bottom sheet's choice comes back as a fragment result on
 * childFragmentManager, which the adapter's init listens for. All sizes come from
 * MainActivity.itemWidth, which must hold at least two entries before any holder is created.
 */
package st.soundboard.loudfartsoundsprankapp.adapter

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.databinding.ItemRecyclerSoundBinding
import st.soundboard.loudfartsoundsprankapp.dialog.BottomSheetMenu
import st.soundboard.loudfartsoundsprankapp.interfaces.ContextMenuListener
import st.soundboard.loudfartsoundsprankapp.interfaces.SoundListener
import st.soundboard.loudfartsoundsprankapp.objects.DecodeBitmap
import st.soundboard.loudfartsoundsprankapp.objects.S

class SoundRecyclerAdapter(
    private val resources: Resources,
    private val list: List<Sound>,
    private val tagList: Int,
    private val soundListener: SoundListener,
    private val contextMenuListener: ContextMenuListener,
    private val childFragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SoundRecyclerAdapter.ViewHolder>() {

    /**
     * The listener is registered only under the same device_size check that makes a long press
     * open BottomSheetMenu. It is tied to lifecycleOwner, so it stops receiving results once that
     * owner is destroyed.
     */
    init {
        if (resources.getInteger(R.integer.device_size) == 1) {
            childFragmentManager
                .setFragmentResultListener(S.Key.REQUEST_BOTTOM_SHEET_MENU, lifecycleOwner)
                { _, bundle ->
                    val tag = bundle.getInt(S.Key.TAG)
                    // position is the layoutPosition handed to BottomSheetMenu.newInstance, used
                    // again as an index into this adapter's list. A tag matching neither menu id
                    // is ignored.
                    val position = bundle.getInt(S.Key.POSITION)
                    when (tag) {
                        R.id.menu_countdown -> contextMenuListener.onClickCountdown(list[position])

                        R.id.menu_favorites -> contextMenuListener.onClickFavorites(list[position])
                    }
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundRecyclerAdapter.ViewHolder {
        val binding = ItemRecyclerSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding, list, soundListener, contextMenuListener,
            childFragmentManager, tagList
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        val binding = holder.binding

        val accentButton = binding.backgroundAccent

        // Accent visibility is refreshed before the early return below, so a change in streamId is
        // shown even when the name and image are left as they are.
        visibilityAccentButton(accentButton, item.streamId)


        // Rows are matched by their name text: when a recycled holder already shows this item's
        // name, the text and image are not set again and the bitmap is not decoded a second time.
        if (binding.name.text ==
            resources.getString(list[position].nameId)
        ) {
            return
        }

        binding.name.text = resources.getString(list[position].nameId)

        // Image sizes below 250 px are decoded down-sampled to the item size, for example 200 by
        // 200 when itemWidth[1] is 200. At 250 px or more, the full resource is set directly.
        if (MainActivity.itemWidth[1] < 250)
            binding.image.setImageBitmap(
                DecodeBitmap.decodeSampledBitmapFromResource(
                    resources, list[position].imageId,
                    MainActivity.itemWidth[1], MainActivity.itemWidth[1]
                )
            )
        else
            binding.image.setImageResource(list[position].imageId)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The holder keeps the adapter's list and listeners, so its handlers read list[layoutPosition]
     * when the click happens rather than the position that was bound.
     */
    class ViewHolder(
        val binding: ItemRecyclerSoundBinding, private val list: List<Sound>,
        soundListener: SoundListener, private val contextMenuListener: ContextMenuListener,
        private val childFragmentManager: FragmentManager, private val tagList: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Index 0 of MainActivity.itemWidth sizes the accent background and index 1 sizes the
            // image; the image size is also what onBindViewHolder decodes to.
            binding.backgroundAccent.layoutParams.height = MainActivity.itemWidth[0]
            binding.backgroundAccent.layoutParams.width  = MainActivity.itemWidth[0]

            binding.image.layoutParams.height = MainActivity.itemWidth[1]
            binding.image.layoutParams.width  = MainActivity.itemWidth[1]

            // Clips the image's drawing to its view outline.
            binding.image.clipToOutline       = true

            binding.image.setOnClickListener {
                animationAccent()
                // animationAccent reads the Sound's state before soundListener is told of the
                // click.
                soundListener.onClickSound(list[layoutPosition])
            }

            binding.image.setOnLongClickListener {

                // This is the same device_size check as in the adapter's init. The bottom sheet
                // reports back through that fragment result listener, while the popup calls
                // contextMenuListener directly.
                if (binding.image.resources.getInteger(R.integer.device_size) == 1)
                    BottomSheetMenu.newInstance(layoutPosition, tagList).apply {
                        show(this@ViewHolder.childFragmentManager, "")
                    }
                else
                    showMenu(binding.menuContext, menuRes, list[layoutPosition])

                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }

        private fun animationAccent() {
            val item = list[layoutPosition]
            val accentButton = binding.backgroundAccent
            // An item with streamId 0 that is not loading gets the accent scaling in from 0.8 to
            // 1.0 and made visible. Any other state scales it out from 1.0 to 0.8 and hides it.
            if (item.streamId == 0 && !item.loading) {
                accentButton.startAnimation(animation(0.8f, 1.0f))
                accentButton.visibility = View.VISIBLE
            } else {
                accentButton.startAnimation(animation(1.0f, 0.8f))
                accentButton.visibility = View.INVISIBLE
            }
        }

        /**
         * The same factor is applied to both axes, pivoting on the view's centre (0.5 of its own
         * size), over 150 ms.
         */
        private fun animation(start: Float, finish: Float): ScaleAnimation {
            val scale = ScaleAnimation(
                start, finish, start, finish,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 150
            return scale
        }

        private fun showMenu(v: View, @MenuRes menuRes: Int, sound: Sound) {
            val popup = PopupMenu(v.context, v)
            popup.menuInflater.inflate(menuRes, popup.menu)

            popup.gravity = Gravity.START

            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_countdown -> {
                        contextMenuListener.onClickCountdown(sound)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.menu_favorites -> {
                        contextMenuListener.onClickFavorites(sound)
                        return@setOnMenuItemClickListener true
                    }
                }
                // Returning false for any other id leaves that click unhandled.
                return@setOnMenuItemClickListener false
            }

            // Forces the popup to show menu item icons via reflection on its internal helper
            try {
                // The code looks for the declared field named mPopup, makes it accessible, and
                // calls setForceShowIcon(true) on that field's value through its runtime class.
                val fields = popup.javaClass.declaredFields
                for (field in fields) {
                    if ("mPopup" == field.name) {
                        field.isAccessible = true
                        field[popup]
                            .apply {
                                val classPopupHelper = Class.forName(this.javaClass.name)
                                classPopupHelper
                                    .getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                                    .invoke(this, true)
                            }
                        break
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as no field or method with that name, is only printed, and the
                // popup is still shown below.
                e.printStackTrace()
            }

            popup.show()
        }

        /**
         * Chooses the favorites variant of the context menu when the Sound at layoutPosition is
         * already marked as a favorite.
         */
        private val menuRes: Int
            get() {
                return if (list[layoutPosition].favorites) {
                    R.menu.menu_sound_context_fav
                } else {
                    R.menu.menu_sound_context
                }
            }
    }

    /**
     * Only switches between VISIBLE and INVISIBLE, and a GONE view is left unchanged. A streamId
     * of 0 hides the accent, and any other value shows it.
     */
    private fun visibilityAccentButton(button: View, streamId: Int) {
        val visible = button.visibility
        if (streamId == 0) {
            if (visible == View.VISIBLE) button.visibility = View.INVISIBLE
        } else {
            if (visible == View.INVISIBLE) button.visibility = View.VISIBLE
        }
    }
}
