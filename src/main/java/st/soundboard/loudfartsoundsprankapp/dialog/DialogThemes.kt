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
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp

/**
 * Theme indexes are fixed as 0 default, 1 blue, 2 cyan, 3 red, 4 purple, 5 pink; onClick,
 * themeSelected, resetButton and initView must all agree on this mapping.
 */
class DialogThemes: DialogFragment(), View.OnClickListener {
    private var binding: DialogThemesBinding? = null
    private lateinit var listener: ThemesListener
    /**
     * Index of the theme currently shown as selected; resetButton reads it to know which row to
     * clear.
     */
    private var themeColor = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initView()

        return MaterialAlertDialogBuilder(requireActivity() as Context)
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

    /**
     * The hosting context must implement ThemesListener; otherwise attaching fails with a
     * ClassCastException naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ThemesListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ThemesListener")
        }
    }

    private fun initView() {
        binding = DialogThemesBinding.inflate(layoutInflater)

        binding?.apply {
            themeDefault.setOnClickListener(this@DialogThemes)
            themeBlue.setOnClickListener(this@DialogThemes)
            themeCyan.setOnClickListener(this@DialogThemes)
            themeRed.setOnClickListener(this@DialogThemes)
            themePurple.setOnClickListener(this@DialogThemes)
            themePink.setOnClickListener(this@DialogThemes)

            // Marks the saved theme as checked and disabled so it cannot be picked again. A theme
            // id outside these six leaves no row marked while themeColor stays 0, so the first
            // pick clears the default row.
            when (SettingsApp.theme) {
                R.style.Theme_SoundsSiren_Blue -> {
                    themeCheckBlue.visibility = View.VISIBLE
                    themeBlue.isEnabled = false
                    themeColor = 1
                }
                R.style.Theme_SoundsSiren_Cyan -> {
                    themeCheckCyan.visibility = View.VISIBLE
                    themeCyan.isEnabled = false
                    themeColor = 2
                }
                R.style.Theme_SoundsSiren_Default -> {
                    themeCheckDefault.visibility = View.VISIBLE
                    themeDefault.isEnabled = false
                    themeColor = 0
                }
                R.style.Theme_SoundsSiren_Pink -> {
                    themeCheckPink.visibility = View.VISIBLE
                    themePink.isEnabled = false
                    themeColor = 5
                }
                R.style.Theme_SoundsSiren_Purple -> {
                    themeCheckPurple.visibility = View.VISIBLE
                    themePurple.isEnabled = false
                    themeColor = 4
                }
                R.style.Theme_SoundsSiren_Red -> {
                    themeCheckRed.visibility = View.VISIBLE
                    themeRed.isEnabled = false
                    themeColor = 3
                }
            }
        }
    }

    /**
     * Order matters: the new row is marked first, then resetButton clears the row at the old
     * themeColor, and only then is themeColor updated. Updating it earlier would make resetButton
     * clear the row just selected.
     */
    private fun themeSelected(i: Int) {
        binding?.apply {
            when (i) {
                0 -> {
                    themeCheckDefault.visibility = View.VISIBLE
                    themeDefault.isEnabled = false
                }
                1 -> {
                    themeCheckBlue.visibility = View.VISIBLE
                    themeBlue.isEnabled = false
                }
                2 -> {
                    themeCheckCyan.visibility = View.VISIBLE
                    themeCyan.isEnabled = false
                }
                3 -> {
                    themeCheckRed.visibility = View.VISIBLE
                    themeRed.isEnabled = false
                }
                4 -> {
                    themeCheckPurple.visibility = View.VISIBLE
                    themePurple.isEnabled = false
                }
                5 -> {
                    themeCheckPink.visibility = View.VISIBLE
                    themePink.isEnabled = false
                }
            }
        }
        resetButton()
        themeColor = i
    }

    /**
     * Clears only the row recorded in themeColor; values outside 0 to 5 clear nothing.
     */
    private fun resetButton() {
        binding?.apply {
            when (themeColor) {
                0 -> {
                    themeCheckDefault.visibility = View.GONE
                    themeDefault.isEnabled = true
                }
                1 -> {
                    themeCheckBlue.visibility = View.GONE
                    themeBlue.isEnabled = true
                }
                2 -> {
                    themeCheckCyan.visibility = View.GONE
                    themeCyan.isEnabled = true
                }
                3 -> {
                    themeCheckRed.visibility = View.GONE
                    themeRed.isEnabled = true
                }
                4 -> {
                    themeCheckPurple.visibility = View.GONE
                    themePurple.isEnabled = true
                }
                5 -> {
                    themeCheckPink.visibility = View.GONE
                    themePink.isEnabled = true
                }
            }
        }
    }

    /**
     * The listener is told before the dialog updates its own rows; the selected row is disabled,
     * so the same theme cannot be sent twice in a row.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.theme_default -> {
                listener.onClickTheme(0)
                themeSelected(0)
            }
            R.id.theme_blue -> {
                listener.onClickTheme(1)
                themeSelected(1)
            }
            R.id.theme_cyan -> {
                listener.onClickTheme(2)
                themeSelected(2)
            }
            R.id.theme_red -> {
                listener.onClickTheme(3)
                themeSelected(3)
            }
            R.id.theme_purple -> {
                listener.onClickTheme(4)
                themeSelected(4)
            }
            R.id.theme_pink -> {
                listener.onClickTheme(5)
                themeSelected(5)
            }
        }
    }
}
