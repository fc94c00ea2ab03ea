/*
 * Wraps the view_preview_filter layout, whose LinearLayout root holds one RecyclerView named
 * previewFilterList. Both inflate overloads create the views and pass the root to bind. bind
 * returns a holder only after the list is found, and otherwise throws with the missing id's name.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ViewPreviewFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView previewFilterList;

  private ViewPreviewFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView previewFilterList) {
    this.rootView = rootView;
    this.previewFilterList = previewFilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root keeps no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the returned view is this layout's root and not the parent. The
    // optional addView below attaches it.
    View root = inflater.inflate(R.layout.view_preview_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewFilterBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a failure here always names preview_filter_list.
    missingId: {
      id = R.id.preview_filter_list;
      RecyclerView previewFilterList = rootView.findViewById(id);
      if (previewFilterList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ViewPreviewFilterBinding((LinearLayout) rootView, previewFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
