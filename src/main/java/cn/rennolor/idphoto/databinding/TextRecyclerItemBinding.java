/*
 * Binds the text_recycler_item layout: a RelativeLayout root with an image, a text view and an
 * inner rl_item RelativeLayout. Callers either inflate a fresh tree or hand an existing one to
 * bind. Both routes look up item_image, item_text and rl_item in turn and throw on the first
 * absent one.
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
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class TextRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout rlItem;

  private TextRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemText, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached tree whose root has no parent-derived layout params.
    // Callers must add getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own RelativeLayout. A
    // caller-requested attach is done separately by addView.
    View root = inflater.inflate(R.layout.text_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a layout that has item_image but lacks
    // item_text reports item_text's resource name. rl_item is then never looked up.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.rl_item;
      // findViewById also tests the root itself, so rl_item resolves to the root view if the root
      // carries that id.
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // The fields are only filled once all three lookups have returned non-null views, which
      // keeps the @NonNull promises on them.
      return new TextRecyclerItemBinding((RelativeLayout) rootView, itemImage, itemText, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
