/*
 * Builds an alert dialog that promotes another app, filling an icon, a name and a description
 * chosen by comparing the fragment's tag with a package string resource. The icon is decoded
 * downsampled to a square of the item image dimension before it is shown. The positive button
 * hands the tag to GeneralFun.rateApp, so the dialog must be shown with a non-null tag or the
 * click throws.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.databinding.DialogAdsAppBinding
import st.soundboard.loudfartsoundsprankapp.objects.DecodeBitmap
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun

class DialogAdsApp : DialogFragment() {

    /**
     * Nullable so the inflated layout can be released in onDestroyView.
     */
    private var binding: DialogAdsAppBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        binding = DialogAdsAppBinding.inflate(layoutInflater)
        binding?.let {
            // Clips the icon to its view outline, so a rounded background shape also rounds the
            // bitmap.
            it.appAdsIcon.clipToOutline = true

            // size icon
            val sizeImageIcon = it.appAdsIcon.resources.
            getDimensionPixelSize(R.dimen.item_recycler_sound_select_image_size)

            // set icon
            it.appAdsIcon.setImageBitmap(DecodeBitmap.
            decodeSampledBitmapFromResource(it.appAdsIcon.resources,
            getAppIcon(), sizeImageIcon, sizeImageIcon))

            // set Name
            it.appAdsName.text = getAppName()

            // set about
            it.appAdsAbout.text = getAppAbout()

            // AlertDialog
            builder.setView(it.root)
                .setPositiveButton(R.string.dialog_set) { _, _ ->
                    GeneralFun.rateApp(requireActivity(), tag!!)
                }
                .setNegativeButton(R.string.dialog_back, null)
        }
        return builder.create()
    }

    /**
     * Each of these getters compares the tag given to show() with the sirens package string to
     * pick its resource.
     */
    private fun getAppIcon(): Int {
        return if (tag == getString(R.string.ads_app_package_sirens)) {
            R.drawable.ads_app_sirens
        } else {
            R.drawable.ads_app_sirens
        }
    }

    private fun getAppName(): String {
        return if (tag == getString(R.string.ads_app_package_sirens)) {
            getString(R.string.ads_app_name_sirens)
        } else {
            getString(R.string.ads_app_name_sirens)
        }
    }

    private fun getAppAbout(): String {
        return if (tag == getString(R.string.ads_app_package_sirens)) {
            getString(R.string.ads_app_about_sirens)
        } else {
            getString(R.string.ads_app_about_sirens)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
