/*
 * Wraps a layout whose root view is itself a RecyclerView, so one object is reachable both through
 * getRoot and through the recyclerView field. Both inflate overloads end in bind, and bind can
 * also be handed an existing root directly.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import st.soundboard.loudfartsoundsprankapp.R;

public final class DialogSoundSelectBinding implements ViewBinding {

  @NonNull private final RecyclerView rootView;

  /**
   * Same object as rootView, because this layout has no child views to look up.
   */
  @NonNull public final RecyclerView recyclerView;

  private DialogSoundSelectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_sound_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundSelectBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored in both non-null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DialogSoundSelectBinding((RecyclerView) rootView, recyclerView);
  }
}
