/*
 * Receives the tapped Sound; SoundFragment forwards it to its host activity.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

import st.soundboard.loudfartsoundsprankapp.content.Sound

interface SoundListener {
    fun onClickSound(sound: Sound)
}
