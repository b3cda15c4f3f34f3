/*
 * Single no-argument callback, onAllowNotification, for its implementer to handle.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

interface AllowNotificationListener {
    fun onAllowNotification()
}
