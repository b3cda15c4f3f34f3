/*
 * Single callback, onClickTheme, passing a themeColor Int to its implementer.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

interface ThemesListener {
    fun onClickTheme(themeColor: Int)
}
