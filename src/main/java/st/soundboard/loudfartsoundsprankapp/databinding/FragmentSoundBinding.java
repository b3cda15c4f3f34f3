/*
 * Binds a layout whose LinearLayout root holds a RecyclerView (rv_sound) and a TextView
 * (tv_list_empty). Both inflate overloads end in bind. bind requires both ids among the root's
 * descendants and throws a NullPointerException naming the first one that is absent.
 */
package st.soundboard.loudfartsoundsprankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import st.soundboard.loudfartsoundsprankapp.R;

public final class FragmentSoundBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvSound;

  @NonNull public final TextView tvListEmpty;

  private FragmentSoundBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSound,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.rvSound = rvSound;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the error after the block can name it.
    int id;
    // rv_sound is checked first. If both views are missing, the message names rv_sound.
    missingId: {
      id = R.id.rv_sound;
      @NonNull RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      @NonNull TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSoundBinding((LinearLayout) rootView, rvSound, tvListEmpty);
    }
    // getResourceName yields the package:type/entry form, such as a name ending in
    // ":id/tv_list_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
