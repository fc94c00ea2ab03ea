/*
 * Wraps the activity_image_gallery layout so callers get typed references to its seven required
 * child views instead of repeated findViewById calls. Either inflate overload builds the view tree
 * and passes it to bind, which looks each view up by id. The private constructor runs only once
 * every lookup has succeeded, and the instance then holds these references unchanged.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityImageGalleryBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout collageFragmentContainer;

  @NonNull
  public final FrameLayout galleryFragmentContainer;

  @NonNull
  public final HorizontalScrollView layoutScroll;

  @NonNull
  public final RelativeLayout loadingLay;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityImageGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout collageFragmentContainer,
      @NonNull FrameLayout galleryFragmentContainer, @NonNull HorizontalScrollView layoutScroll,
      @NonNull RelativeLayout loadingLay, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.collageFragmentContainer = collageFragmentContainer;
    this.galleryFragmentContainer = galleryFragmentContainer;
    this.layoutScroll = layoutScroll;
    this.loadingLay = loadingLay;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // attachment stays under this method's control. With attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing id is reported.
    int id;
    // The labeled block is left on the first view not found, so id still holds that view's id when
    // the exception below is built. Views are checked in a fixed order, so only the first missing
    // one is reported.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.collage_fragment_container;
      LinearLayout collageFragmentContainer = rootView.findViewById(id);
      if (collageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.gallery_fragment_container;
      FrameLayout galleryFragmentContainer = rootView.findViewById(id);
      if (galleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      HorizontalScrollView layoutScroll = rootView.findViewById(id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      RelativeLayout loadingLay = rootView.findViewById(id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ActivityImageGalleryBinding((LinearLayout) rootView, adContainer,
          collageFragmentContainer, galleryFragmentContainer, layoutScroll, loadingLay, loadingView,
          toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing toolbar is reported by its qualified id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
