/*
 * Gives typed, non-null access to six child views of the fragment_step_one layout under a
 * RelativeLayout root. inflate creates the tree and hands its root to bind, which checks each id
 * in field order. When all are found, bind builds the instance through the private constructor;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.glfilter.GLImageSurfaceView;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed GLImageSurfaceView, so the element under the glImageView id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final GLImageSurfaceView glImageView;

  /**
   * isBigEye and isSmallFace are CheckedTextView fields; their checked state lives in the views
   * themselves, and this binding keeps no copy of it.
   */
  @NonNull
  public final CheckedTextView isBigEye;

  @NonNull
  public final CheckedTextView isSmallFace;

  @NonNull
  public final FrameLayout layoutFilterContent;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView next;

  private FragmentStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull GLImageSurfaceView glImageView, @NonNull CheckedTextView isBigEye,
      @NonNull CheckedTextView isSmallFace, @NonNull FrameLayout layoutFilterContent,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull TextView next) {
    this.rootView = rootView;
    this.glImageView = glImageView;
    this.isBigEye = isBigEye;
    this.isSmallFace = isSmallFace;
    this.layoutFilterContent = layoutFilterContent;
    this.loadingView = loadingView;
    this.next = next;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind pointed at the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup; if it fails, id still equals R.id.glImageView, and the message
      // names that view.
      id = R.id.glImageView;
      GLImageSurfaceView glImageView = rootView.findViewById(id);
      if (glImageView == null) {
        break missingId;
      }

      id = R.id.is_big_eye;
      CheckedTextView isBigEye = rootView.findViewById(id);
      if (isBigEye == null) {
        break missingId;
      }

      id = R.id.is_small_face;
      CheckedTextView isSmallFace = rootView.findViewById(id);
      if (isSmallFace == null) {
        break missingId;
      }

      id = R.id.layout_filter_content;
      FrameLayout layoutFilterContent = rootView.findViewById(id);
      if (layoutFilterContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup succeeds and throws ClassCastException for
      // any other root type.
      return new FragmentStepOneBinding((RelativeLayout) rootView, glImageView, isBigEye,
          isSmallFace, layoutFilterContent, loadingView, next);
    }
    // For a missing next view the name reads "cn.rennolor.idphoto:id/next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
