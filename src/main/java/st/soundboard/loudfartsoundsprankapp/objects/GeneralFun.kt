/*
 * Locks screen orientation and picks grid column counts from the device_size integer resource,
 * launches outside apps for mail, sharing and the store page, shows snackbars, reads the clock and
 * checks connectivity. sendMail, shareApp and rateApp each build an intent and pass it to
 * availabilityApp, which shows a toast instead of launching when no app can take it.
 * timeForShowAds stores the current time in SettingsApp.timeFirstOpenApp, and the network check
 * catches any exception and reports offline.
 */
package st.soundboard.loudfartsoundsprankapp.objects

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import java.util.Date

import st.soundboard.loudfartsoundsprankapp.R

object GeneralFun {

    /**
     * The SDK check comes first so isInMultiWindowMode, added in API 24, is never read on older
     * devices; outside multi-window a device_size of 1 or less forces portrait and any larger
     * value forces landscape, while in multi-window the orientation is left unspecified.
     */
    fun requestedOrientation(context: Activity) {
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !context.isInMultiWindowMode -> {
                context.requestedOrientation =
                    if (context.resources.getInteger(R.integer.device_size) <= 1)
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else ->
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * For example, device_size 2 gives 4 columns in portrait and 7 in landscape, and an undefined
     * orientation gives 3 whatever the size.
     */
    fun spanCount(context: Activity): Int {
        val deviceSize = context.resources.getInteger(R.integer.device_size)
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> countPortrait(deviceSize)
            Configuration.ORIENTATION_LANDSCAPE -> countLandscape(deviceSize)
            else -> 3
        }
    }

    /**
     * The selector limits the chooser to apps handling mailto, while the extras travel on the
     * ACTION_SEND intent; the subject is joined straight onto the app name, so the caller must
     * supply any separator.
     */
    fun sendMail(context: Context, subject: String, body: String) {
        val intentSendTo = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"))
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name) + subject
            )
            putExtra(Intent.EXTRA_TEXT, body)
            selector = intentSendTo
        }
        availabilityApp(context, intent)
    }

    /**
     * Shared text is the app name, a newline, then the share_for_app_https string followed
     * directly by the package name, wrapped in a chooser titled share_for_app.
     */
    fun shareApp(context: Context) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.app_name) + "\n" +
                        context.getString(R.string.share_for_app_https) + context.packageName
            )
        }
        val shareIntent: Intent = Intent.createChooser(
            sendIntent,
            context.getString(R.string.share_for_app)
        )
        availabilityApp(context, shareIntent)
    }

    /**
     * appPackage is appended after a fixed "st.soundboard." prefix in the id, so pass only the
     * rest of the package name.
     */
    fun rateApp(context: Context, appPackage: String) {
        val intentRate = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=st.soundboard.$appPackage")
        )
        availabilityApp(context, intentRate)
    }

    // Get current time
    fun nowTime(): Long = Date().time

    /**
     * Only Gravity.TOP changes placement, by anchoring the snackbar to the same view; any other
     * value shows it in its default position.
     */
    fun snackBarShow(view: View, text: String, gravity: Int) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).apply {
            if (gravity == Gravity.TOP) {
                anchorView = view
            }
            show()
        }
    }

    // Set time to banner ads
    fun timeForShowAds() {
        SettingsApp.timeFirstOpenApp = nowTime()
    }

    // Request the network
    fun isNetworkOnline(context: Context): Boolean {
        // Stays false unless a transport check below sets it, so a missing service, no active
        // network or an exception all report offline.
        var isOnline = false
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // On API 23 and later, only cellular, Wi-Fi and VPN transports on the active
                // network count; any other transport leaves the result false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (capabilities != null) {
                        when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> isOnline = true
                        }
                    }
                } else if (connectivityManager.activeNetworkInfo != null) {
                    when {
                        connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
                                || connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
                                || connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_VPN -> isOnline = true
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isOnline
    }

    /**
     * Sizes 2 and 3 map to 4 and 5 columns in portrait and 7 and 8 in landscape; any other size,
     * including 1 or 0, falls back to 3 and 5.
     */
    private fun countPortrait(deviceSize: Int): Int = when (deviceSize) {
        2 -> 4
        3 -> 5
        else -> 3
    }

    private fun countLandscape(deviceSize: Int): Int = when (deviceSize) {
        2 -> 7
        3 -> 8
        else -> 5
    }

    // Request apps
    private fun availabilityApp(context: Context, intent: Intent) {
        // From API 30, package visibility rules can make resolveActivity return null even when an
        // app exists, so the launch is tried directly and a missing handler is caught.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(R.string.toast_application_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            when(intent.resolveActivity(context.packageManager)) {
                null -> Toast.makeText(
                    context,
                    context.getString(R.string.toast_application_not_found),
                    Toast.LENGTH_SHORT
                ).show()
                else -> context.startActivity(intent)
            }
        }
    }
}
