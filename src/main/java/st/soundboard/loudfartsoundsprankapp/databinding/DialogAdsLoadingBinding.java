/*
 * Turns the dialog_ads_loading layout into a binding that holds only its LinearLayout root; with
 * no child to look up, bind never fails over an absent id.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for dialog_ads_loading, a layout with no views that the code looks up.
 */
public final class DialogAdsLoadingBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  private DialogAdsLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingBinding bind(@NonNull View rootView) {
    // Null is the one input rejected here, since the annotation alone doesn't stop a Java caller
    // from passing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new DialogAdsLoadingBinding((LinearLayout) rootView);
  }
}
