/*
 * Binds the countdown screen layout: twelve child views under a ConstraintLayout root. They are
 * seven ImageViews, a Button, a MaterialCheckBox, a plain View panel, a CircularProgressIndicator
 * and a TextView. Both inflate overloads end in bind. bind looks each id up in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first id that was
 * absent. Once constructed, the binding is immutable and just exposes these views.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import st.soundboard.loudfartsoundsprankapp.R;

public final class FragmentCountdownBinding implements ViewBinding {

  /**
   * The layout's root. getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Every button* field is typed ImageView except buttonSoundSelect, which is a Button. The type
   * is fixed by what bind's assignment casts to, so a mismatching view class under the id throws
   * ClassCastException.
   */
  @NonNull public final ImageView buttonLoop;

  @NonNull public final ImageView buttonMinutesMinus;

  @NonNull public final ImageView buttonMinutesPlus;

  @NonNull public final ImageView buttonPlay;

  @NonNull public final ImageView buttonSecondsMinus;

  @NonNull public final ImageView buttonSecondsPlus;

  @NonNull public final Button buttonSoundSelect;

  @NonNull public final ImageView buttonStart;

  /**
   * MaterialCheckBox comes from Material Components. A plain CheckBox under checkbox_countdown
   * would fail the cast in bind.
   */
  @NonNull public final MaterialCheckBox checkboxCountdown;

  /**
   * Typed as plain View, so any view class under panel_bottom is accepted.
   */
  @NonNull public final View panelBottom;

  /**
   * Also a Material Components class. The view under progress_circular must be this class or a
   * subclass of it.
   */
  @NonNull public final CircularProgressIndicator progressCircular;

  @NonNull public final TextView timer;

  /**
   * Private, so instances only come from bind after all twelve lookups succeed.
   */
  private FragmentCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonLoop, @NonNull ImageView buttonMinutesMinus,
      @NonNull ImageView buttonMinutesPlus, @NonNull ImageView buttonPlay,
      @NonNull ImageView buttonSecondsMinus, @NonNull ImageView buttonSecondsPlus,
      @NonNull Button buttonSoundSelect, @NonNull ImageView buttonStart,
      @NonNull MaterialCheckBox checkboxCountdown, @NonNull View panelBottom,
      @NonNull CircularProgressIndicator progressCircular, @NonNull TextView timer) {
    this.rootView = rootView;
    this.buttonLoop = buttonLoop;
    this.buttonMinutesMinus = buttonMinutesMinus;
    this.buttonMinutesPlus = buttonMinutesPlus;
    this.buttonPlay = buttonPlay;
    this.buttonSecondsMinus = buttonSecondsMinus;
    this.buttonSecondsPlus = buttonSecondsPlus;
    this.buttonSoundSelect = buttonSoundSelect;
    this.buttonStart = buttonStart;
    this.checkboxCountdown = checkboxCountdown;
    this.panelBottom = panelBottom;
    this.progressCircular = progressCircular;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then attaches
    // manually. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountdownBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block. If both
    // button_play and timer were missing, only button_play would be reported.
    missingId: {
      id = R.id.button_loop;
      @NonNull ImageView buttonLoop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoop == null) {
        break missingId;
      }

      id = R.id.button_minutes_minus;
      @NonNull ImageView buttonMinutesMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinutesMinus == null) {
        break missingId;
      }

      id = R.id.button_minutes_plus;
      @NonNull ImageView buttonMinutesPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinutesPlus == null) {
        break missingId;
      }

      id = R.id.button_play;
      @NonNull ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_seconds_minus;
      @NonNull ImageView buttonSecondsMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondsMinus == null) {
        break missingId;
      }

      id = R.id.button_seconds_plus;
      @NonNull ImageView buttonSecondsPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondsPlus == null) {
        break missingId;
      }

      id = R.id.button_sound_select;
      @NonNull Button buttonSoundSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoundSelect == null) {
        break missingId;
      }

      id = R.id.button_start;
      @NonNull ImageView buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.checkbox_countdown;
      @NonNull MaterialCheckBox checkboxCountdown = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCountdown == null) {
        break missingId;
      }

      id = R.id.panel_bottom;
      @NonNull View panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      @NonNull CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.timer;
      @NonNull TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentCountdownBinding((ConstraintLayout) rootView, buttonLoop,
          buttonMinutesMinus, buttonMinutesPlus, buttonPlay, buttonSecondsMinus, buttonSecondsPlus,
          buttonSoundSelect, buttonStart, checkboxCountdown, panelBottom, progressCircular, timer);
    }
    // Turns the numeric id into its package:type/entry name. A missing timer, for example, gives a
    // message ending in ":id/timer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field stays non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
