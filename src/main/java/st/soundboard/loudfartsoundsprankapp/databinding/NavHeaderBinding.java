/*
 * Wraps a layout whose root FrameLayout is also exposed as navHeaderContent, so the binding holds
 * one view under two names. No child lookups take place. bind only checks for null and casts, and
 * both inflate overloads end in bind.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import st.soundboard.loudfartsoundsprankapp.R;

public final class NavHeaderBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull public final FrameLayout navHeaderContent;

  private NavHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navHeaderContent) {
    this.rootView = rootView;
    this.navHeaderContent = navHeaderContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast, so without this check a null root would
    // be stored in both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout navHeaderContent = (FrameLayout) rootView;

    return new NavHeaderBinding((FrameLayout) rootView, navHeaderContent);
  }
}
