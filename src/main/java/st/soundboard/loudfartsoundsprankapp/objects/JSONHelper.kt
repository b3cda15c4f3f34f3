/*
 * Stores the favorites list in shared preferences as JSON and restores it by matching saved sounds
 * against the loaded sound lists. load adds the matching entries from Content.farts or
 * Content.burps to Content.favorites and marks them as favorites, so those lists must be filled
 * before load runs.
 */
package st.soundboard.loudfartsoundsprankapp.objects

import android.content.Context

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.content.Sound

object JSONHelper {

    // Save favorites list to JSON
    fun save(context: Context) {
        val json = Json.encodeToString(Content.favorites)
        SettingsApp.getSharedPreferences(context)?.edit()?.putString(S.Key.JSON_FAVORITES, json)?.apply()
    }

    // Load favorites list from JSON
    fun load(context: Context) {
        val stringEmpty = context.getString(R.string.json_empty)
        // The json_empty string serves as both default and marker: a stored value equal to it
        // gives an empty list without decoding.
        val jsonString = SettingsApp.getSharedPreferences(context)?.getString(S.Key.JSON_FAVORITES, stringEmpty) ?: stringEmpty
        val favoritesList: MutableList<Sound> = if (jsonString != stringEmpty)
            Json.decodeFromString(jsonString)
        else mutableListOf()
        if (favoritesList.isNotEmpty()) {
            for (i in favoritesList) {
                // A tagList of LIST_FART searches farts; any other tag searches burps.
                when (i.tagList) {
                    S.Tag.LIST_FART -> addFavorites(Content.farts, i)
                    else -> addFavorites(Content.burps, i)
                }
            }
        }
    }


    /**
     * Adds the first sound whose code matches, not the decoded copy; a saved favorite with no
     * matching code is dropped.
     */
    private fun addFavorites(listSound: MutableList<Sound>, favorites: Sound) {
        listSound.forEach {
            if (it.code == favorites.code) {
                it.favorites = true
                Content.favorites.add(it)
                return
            }
        }
    }
}
