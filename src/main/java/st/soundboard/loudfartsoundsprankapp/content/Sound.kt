/*
 * Models one sound entry with five fixed integers and mutable playback, favorite and loading
 * state.
 */
package st.soundboard.loudfartsoundsprankapp.content

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Runnable is transient, so serialization skips it and a decoded Sound gets the empty default
 * Runnable.
 */
@Serializable
class Sound(
    val tagList: Int,
    val code: Int,
    val nameId: Int,
    val imageId: Int,
    val rawId: Int,
    @Transient var runnable: Runnable = Runnable {},
    var sampleId: Int = 0,
    var streamId: Int = 0,
    var favorites: Boolean = false,
    var loading: Boolean = false,
    var loadingComplete: Boolean = false,
)
