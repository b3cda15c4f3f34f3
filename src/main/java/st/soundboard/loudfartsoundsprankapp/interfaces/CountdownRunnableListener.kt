/*
 * Single callback, onClickCountdown, carrying a Boolean run flag to its implementer.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

interface CountdownRunnableListener {
    fun onClickCountdown(run: Boolean)
}
