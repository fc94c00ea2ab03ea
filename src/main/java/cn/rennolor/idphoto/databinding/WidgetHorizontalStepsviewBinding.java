/*
 * Binds the widget_horizontal_stepsview layout: a LinearLayout root with a RelativeLayout text
 * container and a HorizontalStepsViewIndicator. A new tree comes from inflate and an existing one
 * goes straight to bind. bind finds rl_text_container and then steps_indicator, throwing on the
 * first one missing. The holder is built only when both exist.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.stepview.HorizontalStepsViewIndicator;

public final class WidgetHorizontalStepsviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTextContainer;

  @NonNull
  public final HorizontalStepsViewIndicator stepsIndicator;

  private WidgetHorizontalStepsviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTextContainer,
      @NonNull HorizontalStepsViewIndicator stepsIndicator) {
    this.rootView = rootView;
    this.rlTextContainer = rlTextContainer;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHorizontalStepsviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates the tree without a parent, so no layout params come from a container
    // and attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHorizontalStepsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is attached by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_horizontal_stepsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHorizontalStepsviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup that failed, so a missing indicator yields the steps_indicator
    // resource name, and a missing container stops before the indicator is searched.
    missingId: {
      id = R.id.rl_text_container;
      RelativeLayout rlTextContainer = rootView.findViewById(id);
      if (rlTextContainer == null) {
        break missingId;
      }

      id = R.id.steps_indicator;
      // The generic findViewById result is assigned to the custom indicator type, so a view of
      // another class under this id throws ClassCastException.
      HorizontalStepsViewIndicator stepsIndicator = rootView.findViewById(id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new WidgetHorizontalStepsviewBinding((LinearLayout) rootView, rlTextContainer,
          stepsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
