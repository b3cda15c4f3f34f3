/*
 * Binds the eighteen views of the theme dialog layout to typed final fields, so callers reach them
 * without repeated id lookups. inflate builds the view tree from R.layout.dialog_themes and always
 * hands the result to bind. bind resolves every required id under the root in a fixed order, and
 * constructs the binding only once all of them are found. The root must be a ConstraintLayout, and
 * after construction the binding only exposes the views it was given.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

public final class DialogThemesBinding implements ViewBinding {

  /**
   * The layout's root, cast in bind. getRoot returns it typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * The six themeBack* fields are plain Views, one for each of the names blue, cyan, default,
   * pink, purple and red. Each is resolved by its own theme_back_* id.
   */
  @NonNull public final View themeBackBlue;

  @NonNull public final View themeBackCyan;

  @NonNull public final View themeBackDefault;

  @NonNull public final View themeBackPink;

  @NonNull public final View themeBackPurple;

  @NonNull public final View themeBackRed;

  /**
   * Together with the themeCyan to themeRed fields, this gives one plain View per colour name,
   * found by the theme_* ids. So each name has three views: back, check and this one.
   */
  @NonNull public final View themeBlue;

  /**
   * The six themeCheck* fields are ImageViews. Because bind's generic lookup casts to the declared
   * type, a view of another class under one of these ids throws ClassCastException rather than
   * yielding null.
   */
  @NonNull public final ImageView themeCheckBlue;

  @NonNull public final ImageView themeCheckCyan;

  @NonNull public final ImageView themeCheckDefault;

  @NonNull public final ImageView themeCheckPink;

  @NonNull public final ImageView themeCheckPurple;

  @NonNull public final ImageView themeCheckRed;

  @NonNull public final View themeCyan;

  @NonNull public final View themeDefault;

  @NonNull public final View themePink;

  @NonNull public final View themePurple;

  @NonNull public final View themeRed;

  /**
   * Private, so a binding can only come from bind, which has already confirmed that every argument
   * was found in the tree.
   */
  private DialogThemesBinding(@NonNull ConstraintLayout rootView, @NonNull View themeBackBlue,
      @NonNull View themeBackCyan, @NonNull View themeBackDefault, @NonNull View themeBackPink,
      @NonNull View themeBackPurple, @NonNull View themeBackRed, @NonNull View themeBlue,
      @NonNull ImageView themeCheckBlue, @NonNull ImageView themeCheckCyan,
      @NonNull ImageView themeCheckDefault, @NonNull ImageView themeCheckPink,
      @NonNull ImageView themeCheckPurple, @NonNull ImageView themeCheckRed,
      @NonNull View themeCyan, @NonNull View themeDefault, @NonNull View themePink,
      @NonNull View themePurple, @NonNull View themeRed) {
    this.rootView = rootView;
    this.themeBackBlue = themeBackBlue;
    this.themeBackCyan = themeBackCyan;
    this.themeBackDefault = themeBackDefault;
    this.themeBackPink = themeBackPink;
    this.themeBackPurple = themeBackPurple;
    this.themeBackRed = themeBackRed;
    this.themeBlue = themeBlue;
    this.themeCheckBlue = themeCheckBlue;
    this.themeCheckCyan = themeCheckCyan;
    this.themeCheckDefault = themeCheckDefault;
    this.themeCheckPink = themeCheckPink;
    this.themeCheckPurple = themeCheckPurple;
    this.themeCheckRed = themeCheckRed;
    this.themeCyan = themeCyan;
    this.themeDefault = themeDefault;
    this.themePink = themePink;
    this.themePurple = themePurple;
    this.themeRed = themeRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, and the attach happens by hand on the next lines. A
    // true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemesBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched for. When a lookup fails and control leaves
    // the labelled block, the code after it can therefore name exactly the missing view.
    int id;
    // Each step sets id, searches rootView's descendants for it and breaks out on null. Only the
    // first missing id in this order is reported: if both theme_back_cyan and theme_red are
    // absent, the error names theme_back_cyan.
    missingId: {
      id = R.id.theme_back_blue;
      @NonNull View themeBackBlue = ViewBindings.findChildViewById(rootView, id);
      if (themeBackBlue == null) {
        break missingId;
      }

      id = R.id.theme_back_cyan;
      @NonNull View themeBackCyan = ViewBindings.findChildViewById(rootView, id);
      if (themeBackCyan == null) {
        break missingId;
      }

      id = R.id.theme_back_default;
      @NonNull View themeBackDefault = ViewBindings.findChildViewById(rootView, id);
      if (themeBackDefault == null) {
        break missingId;
      }

      id = R.id.theme_back_pink;
      @NonNull View themeBackPink = ViewBindings.findChildViewById(rootView, id);
      if (themeBackPink == null) {
        break missingId;
      }

      id = R.id.theme_back_purple;
      @NonNull View themeBackPurple = ViewBindings.findChildViewById(rootView, id);
      if (themeBackPurple == null) {
        break missingId;
      }

      id = R.id.theme_back_red;
      @NonNull View themeBackRed = ViewBindings.findChildViewById(rootView, id);
      if (themeBackRed == null) {
        break missingId;
      }

      id = R.id.theme_blue;
      @NonNull View themeBlue = ViewBindings.findChildViewById(rootView, id);
      if (themeBlue == null) {
        break missingId;
      }

      id = R.id.theme_check_blue;
      @NonNull ImageView themeCheckBlue = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckBlue == null) {
        break missingId;
      }

      id = R.id.theme_check_cyan;
      @NonNull ImageView themeCheckCyan = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckCyan == null) {
        break missingId;
      }

      id = R.id.theme_check_default;
      @NonNull ImageView themeCheckDefault = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckDefault == null) {
        break missingId;
      }

      id = R.id.theme_check_pink;
      @NonNull ImageView themeCheckPink = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckPink == null) {
        break missingId;
      }

      id = R.id.theme_check_purple;
      @NonNull ImageView themeCheckPurple = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckPurple == null) {
        break missingId;
      }

      id = R.id.theme_check_red;
      @NonNull ImageView themeCheckRed = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckRed == null) {
        break missingId;
      }

      id = R.id.theme_cyan;
      @NonNull View themeCyan = ViewBindings.findChildViewById(rootView, id);
      if (themeCyan == null) {
        break missingId;
      }

      id = R.id.theme_default;
      @NonNull View themeDefault = ViewBindings.findChildViewById(rootView, id);
      if (themeDefault == null) {
        break missingId;
      }

      id = R.id.theme_pink;
      @NonNull View themePink = ViewBindings.findChildViewById(rootView, id);
      if (themePink == null) {
        break missingId;
      }

      id = R.id.theme_purple;
      @NonNull View themePurple = ViewBindings.findChildViewById(rootView, id);
      if (themePurple == null) {
        break missingId;
      }

      id = R.id.theme_red;
      @NonNull View themeRed = ViewBindings.findChildViewById(rootView, id);
      if (themeRed == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogThemesBinding((ConstraintLayout) rootView, themeBackBlue, themeBackCyan,
          themeBackDefault, themeBackPink, themeBackPurple, themeBackRed, themeBlue, themeCheckBlue,
          themeCheckCyan, themeCheckDefault, themeCheckPink, themeCheckPurple, themeCheckRed,
          themeCyan, themeDefault, themePink, themePurple, themeRed);
    }
    // getResourceName gives the full package:type/entry form, so a missing theme_back_cyan yields
    // a message ending in ":id/theme_back_cyan".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
