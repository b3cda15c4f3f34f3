/*
 * Turns the activity_main layout into typed references to its drawer, its navigation view and its
 * included main content. bind resolves the include into a nested ActivityMainContentBinding before
 * it checks the navigation view, and the first absent child ends the lookup in a
 * NullPointerException carrying that child's resource name.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for activity_main: the drawer root with its navigation view and the included main
 * content.
 */
public final class ActivityMainBinding implements ViewBinding {

  @NonNull private final DrawerLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull public final DrawerLayout drawer;

  @NonNull public final ActivityMainContentBinding includeMainContent;

  @NonNull public final NavigationView nav;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull ActivityMainContentBinding includeMainContent, @NonNull NavigationView nav) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.includeMainContent = includeMainContent;
    this.nav = nav;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so bind gets the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_main_content;
      View includeMainContent = ViewBindings.findChildViewById(rootView, id);
      if (includeMainContent == null) {
        break missingId;
      }
      // Built as soon as its view is found, so a child absent inside the included content throws
      // from the nested bind, with that inner id, before nav is looked up.
      ActivityMainContentBinding binding_includeMainContent =
          ActivityMainContentBinding.bind(includeMainContent);

      id = R.id.nav;
      NavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
          binding_includeMainContent, nav);
    }
    // id holds the last id tried: if only the navigation view is absent, the message names the nav
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
