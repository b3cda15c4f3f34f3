/*
 * Shows the Play in-app review dialog at most once per seven-day wait. create stores the current
 * time on its first call and shows nothing; later calls show the review once the stored time is
 * seven days old and the device is online. A failed request or flow resets the stored time, so the
 * wait starts over.
 */
package st.soundboard.loudfartsoundsprankapp.objects

import android.app.Activity
import android.content.Context

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReview {

    // Create review
    fun create(context: Context) {
        if (SettingsApp.inAppReview) {
            // A missing key reads as 0, which only means no time has been stored yet.
            when (val keyTime = SettingsApp.getSharedPreferences(context)?.getLong(S.Key.SETTINGS_IN_APP_REVIEW_TIME, 0L) ?: 0L) {
                0L -> {
                    SettingsApp.getSharedPreferences(context)?.edit()
                        ?.putLong(S.Key.SETTINGS_IN_APP_REVIEW_TIME, GeneralFun.nowTime())?.apply()
                }
                else -> {
                    // Ask again after seven days
                    if (GeneralFun.nowTime() >= keyTime + 604800000L)
                        if (GeneralFun.isNetworkOnline(context)) showReview(context)
                }
            }
        }
    }

    // Show review dialog
    private fun showReview(context: Context) {
        val manager = ReviewManagerFactory.create(context)
        val requestReviewFlow = manager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo: ReviewInfo = request.result
                // context must be an Activity here, or the cast throws.
                val flow = manager.launchReviewFlow(context as Activity, reviewInfo)
                // The completion listener runs whether the flow succeeded or failed, so the review
                // flag is cleared in both cases; on failure the time is also reset.
                flow.addOnCompleteListener {
                    SettingsApp.getSharedPreferences(context)
                        ?.edit()?.putBoolean(S.Key.SETTINGS_IN_APP_REVIEW, false)?.apply()
                }.addOnFailureListener {
                    showReviewError(context)
                }
            } else showReviewError(context)
        }
    }

    private fun showReviewError(context: Context) {
        SettingsApp.getSharedPreferences(context)?.edit()
            ?.putLong(S.Key.SETTINGS_IN_APP_REVIEW_TIME, GeneralFun.nowTime())?.apply()
    }
}
