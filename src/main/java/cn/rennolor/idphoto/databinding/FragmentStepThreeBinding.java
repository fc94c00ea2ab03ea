/*
 * Gives typed, non-null access to four child views of the fragment_step_three layout, whose root
 * must be a RelativeLayout. bind resolves each id in field order and builds the instance through
 * the private constructor. The first id it cannot find ends binding with a NullPointerException.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class FragmentStepThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idOne;

  /**
   * prev is a TextView and preview an ImageView, so swapping their ids in the layout would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView prev;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RecyclerView specs;

  private FragmentStepThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idOne,
      @NonNull TextView prev, @NonNull ImageView preview, @NonNull RecyclerView specs) {
    this.rootView = rootView;
    this.idOne = idOne;
    this.prev = prev;
    this.preview = preview;
    this.specs = specs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind searches the inflated layout, not the parent; the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run id_one, prev, preview, specs; when several views are missing, only the first in
    // that order is named.
    missingId: {
      id = R.id.id_one;
      ImageView idOne = rootView.findViewById(id);
      if (idOne == null) {
        break missingId;
      }

      id = R.id.prev;
      TextView prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.specs;
      RecyclerView specs = rootView.findViewById(id);
      if (specs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentStepThreeBinding((RelativeLayout) rootView, idOne, prev, preview, specs);
    }
    // id names the lookup that failed, for example "cn.rennolor.idphoto:id/specs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
