/*
 * Turns the activity_privacy_policy layout into typed references to its included toolbar, as a
 * nested ToolbarBinding, and its policy text view. bind checks the include first and the text view
 * second, and the first one absent ends the lookup in a NullPointerException carrying that id's
 * resource name.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for activity_privacy_policy: the included toolbar over the policy text.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ToolbarBinding include;

  @NonNull public final TextView tvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding include, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.include = include;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind gets the layout's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound at once, so a toolbar layout lacking its inner toolbar id throws from
      // ToolbarBinding.bind before the text view is checked.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, binding_include,
          tvPrivacyPolicy);
    }
    // id still holds the last lookup tried, for example the tv_privacy_policy id when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
