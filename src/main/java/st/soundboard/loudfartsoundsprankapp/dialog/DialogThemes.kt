/*
 * Shows a dialog of six theme color buttons and reports each pick to the hosting context through
 * ThemesListener. The button for the current theme shows a check mark and is disabled. onAttach
 * must bind the listener before any click, and onCreateDialog inflates the view and marks the
 * saved theme. A click notifies the listener first, then moves the check mark from the button
 * recorded in themeColor to the new one and stores the new color code. Picking a theme does not
 * dismiss the dialog.
 */
package st.soundboard.loudfartsoundsprankapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.databinding.DialogThemesBinding
import st.soundboard.loudfartsoundsprankapp.interfaces.ThemesListener
import st.soundboard.loudfartsoundsprankapp.objects.S
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp

class DialogThemes: DialogFragment(), View.OnClickListener {
    /**
     * Set in initView and cleared in onDestroy; the binding?.apply blocks do nothing once it is
     * null.
     */
    private var binding: DialogThemesBinding? = null
    /**
     * Assigned in onAttach, which runs before onCreateDialog, so it is ready by the time any
     * button can be clicked.
     */
    private lateinit var listener: ThemesListener
    /**
     * Color code of the button that currently shows the check mark. It keeps this default when
     * SettingsApp.theme matches none of the six styles.
     */
    private var themeColor = S.Val.SETTINGS_THEME_COLOR_DEFAULT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initView()

        // initView must run first so that binding?.root is the inflated layout. A null listener on
        // the negative button means it only closes the dialog.
        return MaterialAlertDialogBuilder(requireActivity())
            .setIcon(R.drawable.ic_nav_menu_themes)
            .setTitle(R.string.dialog_title_themes)
            .setView(binding?.root)
            .setNegativeButton(R.string.dialog_back, null)
            .create()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ThemesListener. A failed cast is rethrown with a message that
        // names the offending context.
        try {
            listener = context as ThemesListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ThemesListener")
        }
    }

    private fun initView() {
        binding = DialogThemesBinding.inflate(layoutInflater)

        // All six buttons share this fragment as their click handler, and onClick tells them apart
        // by view id.
        binding?.apply {
            themeDefault.setOnClickListener(this@DialogThemes)
            themeBlue.setOnClickListener(this@DialogThemes)
            themeCyan.setOnClickListener(this@DialogThemes)
            themeRed.setOnClickListener(this@DialogThemes)
            themePurple.setOnClickListener(this@DialogThemes)
            themePink.setOnClickListener(this@DialogThemes)

            // Maps the saved style resource to its color code and marks that button. Disabling the
            // current button means it can never be clicked again, so a click always picks a
            // different color from themeColor.
            when (SettingsApp.theme) {
                R.style.Theme_SoundsSiren_Blue -> {
                    themeCheckBlue.visibility = View.VISIBLE
                    themeBlue.isEnabled = false
                    themeColor = S.Val.SETTINGS_THEME_COLOR_BLUE
                }
                R.style.Theme_SoundsSiren_Cyan -> {
                    themeCheckCyan.visibility = View.VISIBLE
                    themeCyan.isEnabled = false
                    themeColor = S.Val.SETTINGS_THEME_COLOR_CYAN
                }
                R.style.Theme_SoundsSiren_Default -> {
                    themeCheckDefault.visibility = View.VISIBLE
                    themeDefault.isEnabled = false
                    themeColor = S.Val.SETTINGS_THEME_COLOR_DEFAULT
                }
                R.style.Theme_SoundsSiren_Pink -> {
                    themeCheckPink.visibility = View.VISIBLE
                    themePink.isEnabled = false
                    themeColor = S.Val.SETTINGS_THEME_COLOR_PINK
                }
                R.style.Theme_SoundsSiren_Purple -> {
                    themeCheckPurple.visibility = View.VISIBLE
                    themePurple.isEnabled = false
                    themeColor = S.Val.SETTINGS_THEME_COLOR_PURPLE
                }
                R.style.Theme_SoundsSiren_Red -> {
                    themeCheckRed.visibility = View.VISIBLE
                    themeRed.isEnabled = false
                    themeColor = S.Val.SETTINGS_THEME_COLOR_RED
                }
            }
        }
    }

    /**
     * Checks and disables the button for color code i. resetButton then clears the button that was
     * previously selected, and finally i is recorded as the current color. Codes outside the six
     * cases change no views but are still stored.
     */
    private fun themeSelected(i: Int) {
        binding?.apply {
            when (i) {
                S.Val.SETTINGS_THEME_COLOR_DEFAULT -> {
                    themeCheckDefault.visibility = View.VISIBLE
                    themeDefault.isEnabled = false
                }
                S.Val.SETTINGS_THEME_COLOR_BLUE -> {
                    themeCheckBlue.visibility = View.VISIBLE
                    themeBlue.isEnabled = false
                }
                S.Val.SETTINGS_THEME_COLOR_CYAN -> {
                    themeCheckCyan.visibility = View.VISIBLE
                    themeCyan.isEnabled = false
                }
                S.Val.SETTINGS_THEME_COLOR_RED -> {
                    themeCheckRed.visibility = View.VISIBLE
                    themeRed.isEnabled = false
                }
                S.Val.SETTINGS_THEME_COLOR_PURPLE -> {
                    themeCheckPurple.visibility = View.VISIBLE
                    themePurple.isEnabled = false
                }
                S.Val.SETTINGS_THEME_COLOR_PINK -> {
                    themeCheckPink.visibility = View.VISIBLE
                    themePink.isEnabled = false
                }
            }
        }
        // resetButton reads the old themeColor, so it must run before the assignment. For example,
        // if Blue is current and Red is clicked, Red is checked, resetButton sees BLUE and
        // unchecks Blue, and then themeColor becomes RED.
        resetButton()
        themeColor = i
    }

    /**
     * Hides the check mark on the button for themeColor and re-enables it, so it can be picked
     * again later.
     */
    private fun resetButton() {
        binding?.apply {
            when (themeColor) {
                S.Val.SETTINGS_THEME_COLOR_DEFAULT -> {
                    themeCheckDefault.visibility = View.GONE
                    themeDefault.isEnabled = true
                }
                S.Val.SETTINGS_THEME_COLOR_BLUE -> {
                    themeCheckBlue.visibility = View.GONE
                    themeBlue.isEnabled = true
                }
                S.Val.SETTINGS_THEME_COLOR_CYAN -> {
                    themeCheckCyan.visibility = View.GONE
                    themeCyan.isEnabled = true
                }
                S.Val.SETTINGS_THEME_COLOR_RED -> {
                    themeCheckRed.visibility = View.GONE
                    themeRed.isEnabled = true
                }
                S.Val.SETTINGS_THEME_COLOR_PURPLE -> {
                    themeCheckPurple.visibility = View.GONE
                    themePurple.isEnabled = true
                }
                S.Val.SETTINGS_THEME_COLOR_PINK -> {
                    themeCheckPink.visibility = View.GONE
                    themePink.isEnabled = true
                }
            }
        }
    }

    /**
     * The listener learns of the new color before the check mark moves, so the host applies the
     * theme without waiting on the dialog. A null view or an unknown id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.theme_default -> {
                listener.onClickTheme(S.Val.SETTINGS_THEME_COLOR_DEFAULT)
                themeSelected(S.Val.SETTINGS_THEME_COLOR_DEFAULT)
            }
            R.id.theme_blue -> {
                listener.onClickTheme(S.Val.SETTINGS_THEME_COLOR_BLUE)
                themeSelected(S.Val.SETTINGS_THEME_COLOR_BLUE)
            }
            R.id.theme_cyan -> {
                listener.onClickTheme(S.Val.SETTINGS_THEME_COLOR_CYAN)
                themeSelected(S.Val.SETTINGS_THEME_COLOR_CYAN)
            }
            R.id.theme_red -> {
                listener.onClickTheme(S.Val.SETTINGS_THEME_COLOR_RED)
                themeSelected(S.Val.SETTINGS_THEME_COLOR_RED)
            }
            R.id.theme_purple -> {
                listener.onClickTheme(S.Val.SETTINGS_THEME_COLOR_PURPLE)
                themeSelected(S.Val.SETTINGS_THEME_COLOR_PURPLE)
            }
            R.id.theme_pink -> {
                listener.onClickTheme(S.Val.SETTINGS_THEME_COLOR_PINK)
                themeSelected(S.Val.SETTINGS_THEME_COLOR_PINK)
            }
        }
    }
}
