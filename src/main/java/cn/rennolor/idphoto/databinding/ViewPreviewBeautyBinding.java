/*
 * Holds the view_preview_beauty layout: a RelativeLayout root containing a reset Button and a
 * RecyclerView list. inflate builds the tree and calls bind. bind resolves btn_beauty_reset and
 * then preview_beauty_list, stopping with an exception at the first one not found, so the fields
 * are never null.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ViewPreviewBeautyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBeautyReset;

  @NonNull
  public final RecyclerView previewBeautyList;

  private ViewPreviewBeautyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBeautyReset, @NonNull RecyclerView previewBeautyList) {
    this.rootView = rootView;
    this.btnBeautyReset = btnBeautyReset;
    this.previewBeautyList = previewBeautyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without parent layout params and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params. With attachToParent true, the root
    // is then added through addView, so a null parent at that point fails.
    View root = inflater.inflate(R.layout.view_preview_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewBeautyBinding bind(@NonNull View rootView) {
    int id;
    // The last id assigned before a break is the one turned into a resource name for the error
    // message. If the button is missing, the list is never searched.
    missingId: {
      id = R.id.btn_beauty_reset;
      Button btnBeautyReset = rootView.findViewById(id);
      if (btnBeautyReset == null) {
        break missingId;
      }

      id = R.id.preview_beauty_list;
      // The found view is assigned straight to RecyclerView, so a different class under
      // preview_beauty_list would throw ClassCastException here.
      RecyclerView previewBeautyList = rootView.findViewById(id);
      if (previewBeautyList == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ViewPreviewBeautyBinding((RelativeLayout) rootView, btnBeautyReset,
          previewBeautyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
