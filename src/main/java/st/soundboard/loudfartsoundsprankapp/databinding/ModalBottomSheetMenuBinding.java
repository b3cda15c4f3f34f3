/*
 * Binds a small menu layout: a ConstraintLayout root holding two AppCompatTextView entries found
 * by menu_countdown and menu_favorites. Both inflate overloads end in bind. bind checks
 * menu_countdown first and menu_favorites second, and builds the binding only when both exist.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

public final class ModalBottomSheetMenuBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * The view under menu_countdown must be an AppCompatTextView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull public final AppCompatTextView menuCountdown;

  @NonNull public final AppCompatTextView menuFavorites;

  private ModalBottomSheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuCountdown, @NonNull AppCompatTextView menuFavorites) {
    this.rootView = rootView;
    this.menuCountdown = menuCountdown;
    this.menuFavorites = menuFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.menu_countdown;
      @NonNull AppCompatTextView menuCountdown = ViewBindings.findChildViewById(rootView, id);
      if (menuCountdown == null) {
        break missingId;
      }

      id = R.id.menu_favorites;
      @NonNull AppCompatTextView menuFavorites = ViewBindings.findChildViewById(rootView, id);
      if (menuFavorites == null) {
        break missingId;
      }

      // Reached only with both entries found. The cast fails if the root is not a
      // ConstraintLayout.
      return new ModalBottomSheetMenuBinding((ConstraintLayout) rootView, menuCountdown,
          menuFavorites);
    }
    // A missing menu_favorites yields a message ending in ":id/menu_favorites".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
