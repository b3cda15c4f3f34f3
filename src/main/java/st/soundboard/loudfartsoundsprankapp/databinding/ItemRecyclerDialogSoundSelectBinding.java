/*
 * Binds one row layout of the sound select list: a LinearLayout root with a check ImageView, an
 * image ImageView and a name TextView. soundContainer is not looked up, because it is the root
 * itself, so rootView and soundContainer refer to the same LinearLayout. Both inflate overloads
 * end in bind. bind resolves sound_check, sound_image and sound_name in that order and throws on
 * the first one missing.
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

public final class ItemRecyclerDialogSoundSelectBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView soundCheck;

  /**
   * Same object as rootView, assigned by casting the root in bind rather than by a lookup.
   */
  @NonNull public final LinearLayout soundContainer;

  @NonNull public final ImageView soundImage;

  @NonNull public final TextView soundName;

  private ItemRecyclerDialogSoundSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView soundCheck, @NonNull LinearLayout soundContainer,
      @NonNull ImageView soundImage, @NonNull TextView soundName) {
    this.rootView = rootView;
    this.soundCheck = soundCheck;
    this.soundContainer = soundContainer;
    this.soundImage = soundImage;
    this.soundName = soundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recycler_dialog_sound_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDialogSoundSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.sound_check;
      @NonNull ImageView soundCheck = ViewBindings.findChildViewById(rootView, id);
      if (soundCheck == null) {
        break missingId;
      }

      // Needs no null check because it reuses the root instead of searching for it. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      @NonNull LinearLayout soundContainer = (LinearLayout) rootView;

      id = R.id.sound_image;
      @NonNull ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.sound_name;
      @NonNull TextView soundName = ViewBindings.findChildViewById(rootView, id);
      if (soundName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is passed twice, as rootView and
      // as soundContainer.
      return new ItemRecyclerDialogSoundSelectBinding((LinearLayout) rootView, soundCheck,
          soundContainer, soundImage, soundName);
    }
    // A missing sound_name, for example, yields a message ending in ":id/sound_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
