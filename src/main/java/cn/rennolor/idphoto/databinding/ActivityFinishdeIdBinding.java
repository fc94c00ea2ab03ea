/*
 * Gives final fields for three required views of the activity_finishde_id layout, whose top view
 * is a ConstraintLayout. inflate builds the view tree and passes it to bind. bind checks each id
 * in turn and throws, naming the first one missing, before any binding is built.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.zjz.IdTypesettingView;

public final class ActivityFinishdeIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IdTypesettingView idView;

  @NonNull
  public final ImageView save;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFinishdeIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull IdTypesettingView idView, @NonNull ImageView save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idView = idView;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishdeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishdeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. If attaching is
    // requested, addView does it, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finishde_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishdeIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in the order id_view, save, toolbar, and the first absent one is named
      // in the exception.
      id = R.id.id_view;
      IdTypesettingView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityFinishdeIdBinding((ConstraintLayout) rootView, idView, save, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
