/*
 * Turns the dialog_ads_app layout into typed references to its three views for the promoted app.
 * bind looks them up in the order about, icon, name and throws a NullPointerException naming the
 * first id not found; with all three present it casts the root to LinearLayout and builds the
 * binding.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

/**
 * Binding for dialog_ads_app: the promoted app's icon, name and description.
 */
public final class DialogAdsAppBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView appAdsAbout;

  @NonNull public final ImageView appAdsIcon;

  @NonNull public final TextView appAdsName;

  private DialogAdsAppBinding(@NonNull LinearLayout rootView, @NonNull TextView appAdsAbout,
      @NonNull ImageView appAdsIcon, @NonNull TextView appAdsName) {
    this.rootView = rootView;
    this.appAdsAbout = appAdsAbout;
    this.appAdsIcon = appAdsIcon;
    this.appAdsName = appAdsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind gets the layout's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ads_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to that lookup, so the message below names
    // the right view, for example the app_ads_icon id when only the icon is absent.
    missingId: {
      id = R.id.app_ads_about;
      TextView appAdsAbout = ViewBindings.findChildViewById(rootView, id);
      if (appAdsAbout == null) {
        break missingId;
      }

      id = R.id.app_ads_icon;
      ImageView appAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (appAdsIcon == null) {
        break missingId;
      }

      id = R.id.app_ads_name;
      TextView appAdsName = ViewBindings.findChildViewById(rootView, id);
      if (appAdsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAdsAppBinding((LinearLayout) rootView, appAdsAbout, appAdsIcon, appAdsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
