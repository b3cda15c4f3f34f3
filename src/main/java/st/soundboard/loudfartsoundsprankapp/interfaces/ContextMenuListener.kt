/*
 * Two per-sound callbacks; SoundFragment relays both to its host activity.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

import st.soundboard.loudfartsoundsprankapp.content.Sound

interface ContextMenuListener {
    fun onClickCountdown(sound: Sound)

    fun onClickFavorites(sound: Sound)
}
