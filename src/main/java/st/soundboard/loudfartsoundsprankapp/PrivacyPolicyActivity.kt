/*
 * Shows the privacy policy text, built from three string resources with the app name in the
 * middle. A back press or the toolbar home button sets RESULT_OK and closes the screen.
 */
package st.soundboard.loudfartsoundsprankapp

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import st.soundboard.loudfartsoundsprankapp.databinding.ActivityPrivacyPolicyBinding
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp

class PrivacyPolicyActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrivacyPolicyBinding

    /**
     * This is the only exit path, so the caller always gets RESULT_OK when the user leaves through
     * back or home.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in effect when the layout
        // inflates.
        GeneralFun.requestedOrientation(this)
        Content.create(this)
        setTheme(SettingsApp.theme)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, callback)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The parts are joined with no separator, so any spacing must already be in the resources.
        val text = getString(R.string.privacy_policy_part_one) +
                getString(R.string.app_name) +
                getString(R.string.privacy_policy_part_two)

        binding.tvPrivacyPolicy.text = text
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is sent through the back dispatcher so that it runs the same callback as a hardware
        // back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
