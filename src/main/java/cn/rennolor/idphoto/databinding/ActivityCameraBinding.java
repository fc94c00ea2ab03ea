/*
 * Binds the two views of the activity_camera layout, whose root is a LinearLayout: a FrameLayout
 * under fragment_container and a view under view_safety_area. bind checks both ids and throws
 * NullPointerException naming whichever one it cannot find first; both inflate overloads route
 * through bind.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed as plain View, so the layout may use any view class under view_safety_area without
   * breaking the lookup.
   */
  @NonNull
  public final View viewSafetyArea;

  private ActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View viewSafetyArea) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.viewSafetyArea = viewSafetyArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.view_safety_area;
      View viewSafetyArea = rootView.findViewById(id);
      if (viewSafetyArea == null) {
        break missingId;
      }

      // The cast of the root succeeds only when the layout root is a LinearLayout.
      return new ActivityCameraBinding((LinearLayout) rootView, fragmentContainer,
          viewSafetyArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
