/*
 * Binds the activity_image_edit layout: the RelativeLayout root, also exposed as container, plus
 * three children found by id, a TextView, the HorizontalStepView and a ViewPager2. inflate builds
 * the tree and calls bind, which casts the root first and then checks each child in order. The
 * first child not found ends in a NullPointerException naming its id.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.stepview.HorizontalStepView;

public final class ActivityImageEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView noFace;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityImageEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView noFace,
      @NonNull HorizontalStepView stepView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.noFace = noFace;
    this.stepView = stepView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back for bind; attaching, if asked for, is done
    // by hand just after.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, not lookup, so it cannot be missing. Here the cast runs
      // before any lookup, so a root that is not a RelativeLayout fails at once with
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.no_face;
      TextView noFace = rootView.findViewById(id);
      if (noFace == null) {
        break missingId;
      }

      id = R.id.step_view;
      HorizontalStepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityImageEditBinding((RelativeLayout) rootView, container, noFace, stepView,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
