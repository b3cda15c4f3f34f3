/*
 * Asks the user to confirm leaving the countdown; only the positive button reaches the host,
 * through CountdownExitListener.onClickCountdownExit, while cancel just dismisses.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.interfaces.CountdownExitListener

class DialogCountdownStop : DialogFragment() {

    /**
     * Set in onAttach from the host context, which runs before onCreateDialog, so the button
     * handler can use it.
     */
    private lateinit var listener: CountdownExitListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity())
            .setIcon(R.drawable.ic_nav_menu_countdown)
            .setTitle(R.string.menu_countdown)
            .setMessage(R.string.dialog_countdown_exit_message)
            .setPositiveButton(R.string.dialog_exit) { _, _ ->
                listener.onClickCountdownExit()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rethrows with a message naming the context when the host does not implement the
        // interface.
        try {
            listener = context as CountdownExitListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CountdownExitListener")
        }
    }
}
