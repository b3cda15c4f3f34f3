/*
 * Asks for a star rating and routes the result: ratings under 4 show a review field and the
 * positive button sends feedback mail, while 4 or more open the store page through
 * GeneralFun.rateApp. The rating and typed review are saved in the instance state and restored
 * when the dialog is rebuilt.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RatingBar

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.databinding.DialogRateAppBinding
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.S

class DialogRateApp : DialogFragment() {

    private var binding: DialogRateAppBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        binding = DialogRateAppBinding.inflate(layoutInflater)
        binding?.let {
            // The listener is attached before the rating is restored, so a restored low rating
            // also reveals the review field.
            it.ratingBar.onRatingBarChangeListener = listenerRatingBarChange
            if (savedInstanceState != null) {
                it.ratingBar.rating = savedInstanceState.getFloat(S.Key.RATING_USER_SELECT)
                val review = savedInstanceState.getString(S.Key.REVIEW)
                if (review != "") it.textField.editText?.setText(review)
            }

            builder.setView(it.root)
                .setIcon(R.drawable.ic_nav_menu_rate_app)
                .setTitle(R.string.dialog_rate_app_title)
                .setPositiveButton(R.string.dialog_rate_app) { _, _ ->
                    if (it.ratingBar.rating < 4) {
                        // Reached for ratings below 4, such as 3.5; a rating of exactly 4.0 takes
                        // the else branch to the store.
                        GeneralFun.sendMail(requireActivity(),
                            getString(R.string.dialog_rate_app_mail_review), feedbackMail())
                    } else {
                        GeneralFun.rateApp(requireActivity(), "loudfartsoundsprankapp")
                    }
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(S.Key.RATING_USER_SELECT, binding?.ratingBar?.rating!!)
        val review = binding?.textField?.editText?.text.toString()
        // An empty review is left out of the saved bundle.
        if (review != "") outState.putString(S.Key.REVIEW, review)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows the review field below 4 stars and hides it otherwise, so 3.5 shows it and 4.0 hides
     * it.
     */
    private val listenerRatingBarChange =
        RatingBar.OnRatingBarChangeListener { _, rating, _ ->
        if (rating < 4) {
            binding?.textField?.visibility = View.VISIBLE
        } else {
            binding?.textField?.visibility = View.GONE
        }
    }

    /**
     * Builds the mail body from the rating label, the rating truncated to an integer (3.5 becomes
     * 3), a newline, the feedback label and the typed text.
     */
    private fun feedbackMail(): String {
        return getString(R.string.dialog_rate_app_mail_rating) + binding!!.ratingBar.rating.toInt() +
                "\n" + getString(R.string.dialog_rate_app_mail_feedback) + binding!!.textField.editText!!.text + "\n"
    }
}
