/*
 * One no-argument callback, adsShow, for whoever implements this listener.
 */
package st.soundboard.loudfartsoundsprankapp.interfaces

interface AdsLoadingListener { fun adsShow() }
