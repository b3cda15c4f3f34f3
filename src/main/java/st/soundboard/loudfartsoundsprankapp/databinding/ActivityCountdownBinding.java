/*
 * Turns the activity_countdown layout into typed references to its fragment container and its
 * included toolbar. Both inflate overloads hand the new root to bind, which looks each child up by
 * id in turn, wraps the include in a nested ToolbarBinding, and throws a NullPointerException
 * naming the first id it can't find.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for activity_countdown: the included toolbar over the fragment container.
 */
public final class ActivityCountdownBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final ToolbarBinding include;

  private ActivityCountdownBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ToolbarBinding include) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand afterwards, so bind always receives the layout's
    // own root; when attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw below, with id still set to
    // the id just tried.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ActivityCountdownBinding((LinearLayout) rootView, container, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
