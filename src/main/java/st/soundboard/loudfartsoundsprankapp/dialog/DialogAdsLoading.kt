/*
 * Shows a non-cancelable loading dialog and, about 1.8 seconds after each resume, asks the host
 * activity through AdsLoadingListener to show an ad. The delayed call is posted on the shared
 * SoundPoolHandler handler and removed in onStop; if that handler is null nothing is posted.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import st.soundboard.loudfartsoundsprankapp.databinding.DialogAdsLoadingBinding
import st.soundboard.loudfartsoundsprankapp.interfaces.AdsLoadingListener
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

class DialogAdsLoading : DialogFragment() {

    private var binding: DialogAdsLoadingBinding? = null
    private lateinit var listener: AdsLoadingListener

    /**
     * The state is checked again when the callback runs, so one that fires after pause but before
     * stop does not show the ad.
     */
    private val runnableAdsShow = Runnable {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) listener.adsShow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogAdsLoadingBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireActivity())
            .setView(binding?.root)
        isCancelable = false
        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        SoundPoolHandler.handler?.postDelayed(runnableAdsShow, 1800)
    }

    override fun onStop() {
        SoundPoolHandler.handler?.removeCallbacks(runnableAdsShow)
        super.onStop()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * The host context must implement AdsLoadingListener; otherwise attaching fails with a
     * ClassCastException naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as AdsLoadingListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AdsLoadingListener")
        }
    }
}
