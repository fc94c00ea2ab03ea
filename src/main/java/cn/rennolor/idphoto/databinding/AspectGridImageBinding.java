/*
 * Wraps the aspect_grid_image layout, whose LinearLayout root holds a LinearLayout under id base
 * and an ImageView under id imageView. inflate builds the view and passes it to bind. bind throws
 * with the first missing id's resource name, or otherwise returns the binding.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class AspectGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, so this is the root itself only if the root element carries the base id;
   * otherwise it is a descendant.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView imageView;

  private AspectGridImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.base = base;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AspectGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AspectGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.aspect_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AspectGridImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after both
      // lookups succeed.
      return new AspectGridImageBinding((LinearLayout) rootView, base, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
