/*
 * Binds R.layout.activity_show_image, rooted in a LinearLayout, to five ImageViews and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate builds the tree and calls bind,
 * which finds the six ids in order and throws naming the first one that is missing.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showImage;

  /**
   * The library's player view is looked up like any other view. Its declared type adds a cast in
   * bind, so a view with id video_player but another class fails with ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Stores the six views without checks. The five ImageView parameters must stay in the order bind
   * passes them, since a swap would still compile.
   */
  private ActivityShowImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView delete, @NonNull ImageView info, @NonNull ImageView share,
      @NonNull ImageView showImage, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.info = info;
    this.share = share;
    this.showImage = showImage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_image;
      ImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the root to be a LinearLayout.
      return new ActivityShowImageBinding((LinearLayout) rootView, close, delete, info, share,
          showImage, videoPlayer);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
