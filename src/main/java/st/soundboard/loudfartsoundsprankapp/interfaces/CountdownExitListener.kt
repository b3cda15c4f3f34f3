/*
 * Single no-argument callback, onClickCountdownExit, raised to its implementer.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

interface CountdownExitListener {
    fun onClickCountdownExit()
}
