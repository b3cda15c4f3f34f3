/*
 * Turns the dialog_rate_app layout into typed references to its rating bar and review field. bind
 * checks the rating bar first, then the field, and the first one absent ends the lookup in a
 * NullPointerException carrying that id's resource name.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for dialog_rate_app: the rating bar and the review text field.
 */
public final class DialogRateAppBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final RatingBar ratingBar;

  /**
   * The TextInputLayout wrapper, not the edit field inside it; the typed text is reached through
   * its getEditText.
   */
  @NonNull public final TextInputLayout textField;

  private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextInputLayout textField) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textField = textField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind gets the layout's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_field;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      return new DialogRateAppBinding((LinearLayout) rootView, ratingBar, textField);
    }
    // id holds the last lookup tried, for example the text_field id when only the review field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
