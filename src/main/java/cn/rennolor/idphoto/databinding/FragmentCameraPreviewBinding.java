/*
 * Holds typed references to the views of the fragment_camera_preview layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind searches for each of fifteen required child views by id, in a fixed order, and
 * stops at the first one that is absent. On success bind passes the root, cast to
 * ConstraintLayout, and every found view to the private constructor, so an instance is only ever
 * created fully populated and its final fields never change afterwards. A layout missing any
 * required id makes bind throw NullPointerException naming that id instead of returning.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.CameraMeasureFrameLayout;
import cn.rennolor.idphoto.ui.view.CameraPreviewTopbar;
import cn.rennolor.idphoto.ui.view.CameraTabView;
import cn.rennolor.idphoto.ui.view.RecordButton;
import cn.rennolor.idphoto.ui.view.RecordCountDownView;

public final class FragmentCameraPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView btnFiler;

  @NonNull
  public final RecordButton btnRecord;

  @NonNull
  public final CameraPreviewTopbar cameraPreviewTopbar;

  @NonNull
  public final RecordCountDownView countDownView;

  @NonNull
  public final FrameLayout fragmentBottomContainer;

  @NonNull
  public final ImageView freecollage;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView headLimit;

  @NonNull
  public final ImageView idPhoto;

  /**
   * Typed as plain View, so bind accepts any view class under this id and no cast can fail for it.
   */
  @NonNull
  public final View ivTabIndicator;

  @NonNull
  public final CameraMeasureFrameLayout layoutCameraPreview;

  @NonNull
  public final LinearLayout layoutFiler;

  @NonNull
  public final ImageView photoToVideo;

  @NonNull
  public final CameraTabView tlCameraTab;

  private FragmentCameraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull ImageView btnFiler, @NonNull RecordButton btnRecord,
      @NonNull CameraPreviewTopbar cameraPreviewTopbar, @NonNull RecordCountDownView countDownView,
      @NonNull FrameLayout fragmentBottomContainer, @NonNull ImageView freecollage,
      @NonNull ImageView gallery, @NonNull ImageView headLimit, @NonNull ImageView idPhoto,
      @NonNull View ivTabIndicator, @NonNull CameraMeasureFrameLayout layoutCameraPreview,
      @NonNull LinearLayout layoutFiler, @NonNull ImageView photoToVideo,
      @NonNull CameraTabView tlCameraTab) {
    this.rootView = rootView;
    this.album = album;
    this.btnFiler = btnFiler;
    this.btnRecord = btnRecord;
    this.cameraPreviewTopbar = cameraPreviewTopbar;
    this.countDownView = countDownView;
    this.fragmentBottomContainer = fragmentBottomContainer;
    this.freecollage = freecollage;
    this.gallery = gallery;
    this.headLimit = headLimit;
    this.idPhoto = idPhoto;
    this.ivTabIndicator = ivTabIndicator;
    this.layoutCameraPreview = layoutCameraPreview;
    this.layoutFiler = layoutFiler;
    this.photoToVideo = photoToVideo;
    this.tlCameraTab = tlCameraTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root receives no layout params from a parent and the
    // layout_ attributes on its root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, but rootView must itself be a ConstraintLayout:
   * the cast at the end throws ClassCastException otherwise, and that check only runs after all
   * fifteen lookups succeed.
   */
  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched for, so the code after the block knows which id to report; the block returns on
    // success, so that code runs only on failure.
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.btn_filer;
      ImageView btnFiler = rootView.findViewById(id);
      if (btnFiler == null) {
        break missingId;
      }

      id = R.id.btn_record;
      RecordButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.camera_preview_topbar;
      CameraPreviewTopbar cameraPreviewTopbar = rootView.findViewById(id);
      if (cameraPreviewTopbar == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      RecordCountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.fragment_bottom_container;
      FrameLayout fragmentBottomContainer = rootView.findViewById(id);
      if (fragmentBottomContainer == null) {
        break missingId;
      }

      id = R.id.freecollage;
      ImageView freecollage = rootView.findViewById(id);
      if (freecollage == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.head_limit;
      ImageView headLimit = rootView.findViewById(id);
      if (headLimit == null) {
        break missingId;
      }

      id = R.id.id_photo;
      ImageView idPhoto = rootView.findViewById(id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tab_indicator;
      View ivTabIndicator = rootView.findViewById(id);
      if (ivTabIndicator == null) {
        break missingId;
      }

      id = R.id.layout_camera_preview;
      CameraMeasureFrameLayout layoutCameraPreview = rootView.findViewById(id);
      if (layoutCameraPreview == null) {
        break missingId;
      }

      id = R.id.layout_filer;
      LinearLayout layoutFiler = rootView.findViewById(id);
      if (layoutFiler == null) {
        break missingId;
      }

      id = R.id.photo_to_video;
      ImageView photoToVideo = rootView.findViewById(id);
      if (photoToVideo == null) {
        break missingId;
      }

      id = R.id.tl_camera_tab;
      CameraTabView tlCameraTab = rootView.findViewById(id);
      if (tlCameraTab == null) {
        break missingId;
      }

      return new FragmentCameraPreviewBinding((ConstraintLayout) rootView, album, btnFiler,
          btnRecord, cameraPreviewTopbar, countDownView, fragmentBottomContainer, freecollage,
          gallery, headLimit, idPhoto, ivTabIndicator, layoutCameraPreview, layoutFiler, photoToVideo,
          tlCameraTab);
    }
    // getResourceName turns the int id into a readable full name; for example, if every view up to
    // headLimit is found but head_limit is absent, id holds R.id.head_limit and the message ends
    // with a string of the form package:id/head_limit.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never searched for, so a layout lacking several ids reports
    // only the first of them in lookup order, and callers see this exception rather than a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
