/*
 * Binds one row layout of the sound list: a ConstraintLayout root with a backgroundAccent View, an
 * image ImageView, a menuContext View and a name TextView. Both inflate overloads end in bind.
 * bind looks these four ids up in declaration order and constructs the binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

public final class ItemRecyclerSoundBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under background_accent passes bind's cast.
   */
  @NonNull public final View backgroundAccent;

  @NonNull public final ImageView image;

  /**
   * Also plain View. Only its presence under menu_context is checked, not its class.
   */
  @NonNull public final View menuContext;

  @NonNull public final TextView name;

  private ItemRecyclerSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundAccent, @NonNull ImageView image, @NonNull View menuContext,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.backgroundAccent = backgroundAccent;
    this.image = image;
    this.menuContext = menuContext;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_recycler_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSoundBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block can report it.
    int id;
    // The first null breaks out. If both image and name are missing, only image is reported.
    missingId: {
      id = R.id.background_accent;
      @NonNull View backgroundAccent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAccent == null) {
        break missingId;
      }

      id = R.id.image;
      @NonNull ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.menu_context;
      @NonNull View menuContext = ViewBindings.findChildViewById(rootView, id);
      if (menuContext == null) {
        break missingId;
      }

      id = R.id.name;
      @NonNull TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRecyclerSoundBinding((ConstraintLayout) rootView, backgroundAccent, image,
          menuContext, name);
    }
    // getResourceName produces the package:type/entry form, for example a name ending in
    // ":id/menu_context".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
