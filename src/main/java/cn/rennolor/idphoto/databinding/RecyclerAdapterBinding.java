/*
 * Wraps the recycler_adapter layout, holding its RelativeLayout root, the item_image and
 * view_image image views and the lay container. The inflate overloads build the view tree and pass
 * it to bind, which finds the three children in that order. bind stops at the first one that is
 * absent, so no half-filled binding is ever returned.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class RecyclerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView viewImage;

  private RecyclerAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull LinearLayout lay, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.lay = lay;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no layout params from a parent, and nothing is
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the returned root stay this
    // layout's own view. Attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.recycler_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and goes to the error path, with id
    // still holding the failed lookup's resource id.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      // A root of another type, such as a plain LinearLayout, makes this cast throw
      // ClassCastException.
      return new RecyclerAdapterBinding((RelativeLayout) rootView, itemImage, lay, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
