/*
 * Holds typed references to a LinearLayout root, its heading TextView and its icon ImageView from
 * the activity_splash layout. Both inflate overloads inflate that layout and hand the root to
 * bind, which can also be called directly on a view inflated elsewhere. bind looks up each
 * required child by id. If one is absent, it throws a NullPointerException naming that id instead
 * of returning a partly filled binding.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView icon;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView headingText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies LayoutParams. addView runs
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.heading_text;
      TextView headingText = rootView.findViewById(id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, headingText, icon);
    }
    // Only a break reaches this line, so id holds the first absent view's id. For example, if
    // heading_text was found but icon was not, the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
