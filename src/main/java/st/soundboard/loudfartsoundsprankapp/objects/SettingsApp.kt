/*
 * Keeps app settings in process-wide fields and fills them from the default SharedPreferences.
 * load reads the theme, the review and notification flags and the timer length, turning the theme
 * code into a style id through setMainTheme. Until load runs, the fields keep their initial
 * values.
 */
package st.soundboard.loudfartsoundsprankapp.objects

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.content.Timer

/**
 * настройки приложения, как объект
 */
object SettingsApp {
    //время первого открытия приложения
    var timeFirstOpenApp = 0L
    //выбранная тема
    var theme = 0
    //in-app review
    var inAppReview = true
    //флаг показывать диалог разрешения оповещений
    var isShowRequestPermissionNotification = true

    /**
     * Cached after the first getSharedPreferences call so later calls reuse the same instance; the
     * Context passed on later calls is ignored.
     */
    private var sharedPreferences : SharedPreferences? = null

    fun getSharedPreferences(context: Context) : SharedPreferences? {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        return sharedPreferences
    }

    /**
    загрузка настроек из SharedPreferences
     */
    fun load(context: Context) {

        // Returns early, leaving every field unchanged, if no preferences object is available.
        val sharedPref = getSharedPreferences(context)
            ?: return
        // A missing theme key yields 0, which maps to the default style.
        val themeColor = sharedPref.getInt(S.Key.SETTINGS_THEME, S.Val.SETTINGS_THEME_COLOR_DEFAULT)
        setMainTheme(themeColor)
        inAppReview = sharedPref.getBoolean(S.Key.SETTINGS_IN_APP_REVIEW, true)
        isShowRequestPermissionNotification = sharedPref.getBoolean(
            S.Key.SETTINGS_SHOW_REQUEST_PERMISSION_NOTIFICATION, true)
        Timer.duration = sharedPref.getLong(S.Key.SETTINGS_TIMER_DURATION, 15000L)
        // Set to the current time on every load call, not only the first.
        timeFirstOpenApp = GeneralFun.nowTime()
    }

    /**
    по ключу темы, выдает линк на стиль темы. Выполняется в load
    Устанавливает выбранную тему как тему по умоляанию для приложения
     */
    fun setMainTheme(themeColor : Int) {
        val styleId = when (themeColor) {
            S.Val.SETTINGS_THEME_COLOR_DEFAULT -> R.style.Theme_SoundsSiren_Default
            S.Val.SETTINGS_THEME_COLOR_BLUE -> R.style.Theme_SoundsSiren_Blue
            S.Val.SETTINGS_THEME_COLOR_CYAN -> R.style.Theme_SoundsSiren_Cyan
            S.Val.SETTINGS_THEME_COLOR_RED -> R.style.Theme_SoundsSiren_Red
            S.Val.SETTINGS_THEME_COLOR_PURPLE -> R.style.Theme_SoundsSiren_Purple
            S.Val.SETTINGS_THEME_COLOR_PINK -> R.style.Theme_SoundsSiren_Pink
            else -> R.style.Theme_SoundsSiren_Default
        }
        // From here on, theme holds a style resource id rather than the 0 to 5 code it was read
        // from.
        theme = styleId
    }
}
