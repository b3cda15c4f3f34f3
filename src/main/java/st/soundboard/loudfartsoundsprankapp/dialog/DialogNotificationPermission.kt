/*
 * Explains the notification request and, on the allow button, calls the host's
 * AllowNotificationListener.onAllowNotification so the host makes the actual request; the back
 * button only dismisses.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.interfaces.AllowNotificationListener

class DialogNotificationPermission : DialogFragment() {

    /**
     * Assigned in onAttach, before the dialog is built, so the allow handler finds it set.
     */
    private lateinit var listener: AllowNotificationListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity())
            .setIcon(R.drawable.ic_nav_menu_allow_notification)
            .setTitle(R.string.post_notification_title)
            .setMessage(R.string.post_notification_message)
            .setPositiveButton(R.string.post_notification_button_allow) { _, _ ->
                listener.onAllowNotification()
            }
            .setNegativeButton(R.string.dialog_back, null)
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement AllowNotificationListener fails at attach with a
        // ClassCastException that names the context.
        try {
            listener = context as AllowNotificationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AllowNotificationListener")
        }
    }
}
