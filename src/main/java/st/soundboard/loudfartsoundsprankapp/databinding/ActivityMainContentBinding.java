/*
 * Turns the activity_main_content layout into typed references to its eleven child views, so
 * callers set listeners and read state without their own id lookups. Both inflate overloads hand
 * the new root to bind, which checks each id in a fixed order and stops at the first child it
 * can't find, throwing a NullPointerException with that id's resource name; only when all are
 * found does it cast the root and build the binding.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for activity_main_content: the notification panel, the tabs over the pager and the
 * bottom panel of buttons.
 */
public final class ActivityMainContentBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Typed as Button while the loop, menu, mix, random and stop controls are ImageViews; if a
   * view's class in the layout changes, its field type here must follow, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull public final Button buttonAllow;

  @NonNull public final ImageView buttonLoop;

  @NonNull public final ImageView buttonMenu;

  @NonNull public final ImageView buttonMix;

  @NonNull public final ImageView buttonRandom;

  @NonNull public final Button buttonSkip;

  @NonNull public final ImageView buttonStop;

  @NonNull public final LinearLayout panelBottom;

  @NonNull public final LinearLayout postNotification;

  @NonNull public final TabLayout tabs;

  @NonNull public final ViewPager2 viewPager2;

  private ActivityMainContentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAllow,
      @NonNull ImageView buttonLoop, @NonNull ImageView buttonMenu, @NonNull ImageView buttonMix,
      @NonNull ImageView buttonRandom, @NonNull Button buttonSkip, @NonNull ImageView buttonStop,
      @NonNull LinearLayout panelBottom, @NonNull LinearLayout postNotification,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.buttonAllow = buttonAllow;
    this.buttonLoop = buttonLoop;
    this.buttonMenu = buttonMenu;
    this.buttonMix = buttonMix;
    this.buttonRandom = buttonRandom;
    this.buttonSkip = buttonSkip;
    this.buttonStop = buttonStop;
    this.panelBottom = panelBottom;
    this.postNotification = postNotification;
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind always gets the layout's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still holding that lookup's id, so the throw
    // below reports the right view.
    missingId: {
      id = R.id.button_allow;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself.
      Button buttonAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllow == null) {
        break missingId;
      }

      id = R.id.button_loop;
      ImageView buttonLoop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoop == null) {
        break missingId;
      }

      id = R.id.button_menu;
      ImageView buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_mix;
      ImageView buttonMix = ViewBindings.findChildViewById(rootView, id);
      if (buttonMix == null) {
        break missingId;
      }

      id = R.id.button_random;
      ImageView buttonRandom = ViewBindings.findChildViewById(rootView, id);
      if (buttonRandom == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_stop;
      ImageView buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.panel_bottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.post_notification;
      LinearLayout postNotification = ViewBindings.findChildViewById(rootView, id);
      if (postNotification == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; several share a type (two Buttons, five
      // ImageViews, two LinearLayouts), so a swap among them would still compile yet bind the
      // wrong views.
      return new ActivityMainContentBinding((LinearLayout) rootView, buttonAllow, buttonLoop,
          buttonMenu, buttonMix, buttonRandom, buttonSkip, buttonStop, panelBottom,
          postNotification, tabs, viewPager2);
    }
    // getResourceName gives the full package, type and entry name of the id that failed, for
    // example the tabs id when only the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
