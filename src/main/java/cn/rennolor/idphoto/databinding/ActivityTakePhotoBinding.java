/*
 * Gathers typed references to the views of the activity_take_photo layout under a RelativeLayout
 * root: image views, container layouts, a SeekBar, a FontTextView, a CameraRecordGLSurfaceView and
 * two nested bindings for included layouts. Both inflate overloads inflate the layout and pass its
 * root to bind, which also works on a view inflated elsewhere. bind checks 23 ids in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * builds the binding with the nested bindings in place of the raw included views.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.FontTextView;

import org.wysaid.view.CameraRecordGLSurfaceView;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView aspectRatio;

  @NonNull
  public final LinearLayout bottomLayer;

  @NonNull
  public final RelativeLayout bottomLayoutBase;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final LinearLayout filterLayoutBase;

  @NonNull
  public final FontTextView filterText;

  @NonNull
  public final ImageView flashButton;

  /**
   * This is not a view but the binding of the included fragment_aspect layout, built in bind from
   * the view found under that id.
   */
  @NonNull
  public final FragmentAspectRatioBinding fragmentAspect;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView freecollage;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView headLimit;

  @NonNull
  public final ImageView idPhoto;

  /**
   * Binding of the included layout_filter_layer layout, built the same way as fragmentAspect.
   */
  @NonNull
  public final FilterLayoutBinding layoutFilterLayer;

  /**
   * The declared type comes from the org.wysaid library. The element under myGLSurfaceView must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CameraRecordGLSurfaceView myGLSurfaceView;

  @NonNull
  public final RelativeLayout myGLSurfaceViewParent;

  @NonNull
  public final ImageView photoClick;

  @NonNull
  public final ImageView photoToVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView timerButton;

  @NonNull
  public final LinearLayout topElementParent;

  /**
   * The constructor is private, so instances come only from bind after every lookup has returned
   * non-null. Many parameters share a type, so swapped arguments would still compile; argument
   * positions must match the field list.
   */
  private ActivityTakePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView album,
      @NonNull ImageView aspectRatio, @NonNull LinearLayout bottomLayer,
      @NonNull RelativeLayout bottomLayoutBase, @NonNull ImageView cameraSwitch,
      @NonNull ImageView filter, @NonNull LinearLayout filterLayoutBase,
      @NonNull FontTextView filterText, @NonNull ImageView flashButton,
      @NonNull FragmentAspectRatioBinding fragmentAspect, @NonNull LinearLayout frame,
      @NonNull ImageView freecollage, @NonNull ImageView gallery, @NonNull ImageView headLimit,
      @NonNull ImageView idPhoto, @NonNull FilterLayoutBinding layoutFilterLayer,
      @NonNull CameraRecordGLSurfaceView myGLSurfaceView,
      @NonNull RelativeLayout myGLSurfaceViewParent, @NonNull ImageView photoClick,
      @NonNull ImageView photoToVideo, @NonNull SeekBar seekBar, @NonNull ImageView timerButton,
      @NonNull LinearLayout topElementParent) {
    this.rootView = rootView;
    this.album = album;
    this.aspectRatio = aspectRatio;
    this.bottomLayer = bottomLayer;
    this.bottomLayoutBase = bottomLayoutBase;
    this.cameraSwitch = cameraSwitch;
    this.filter = filter;
    this.filterLayoutBase = filterLayoutBase;
    this.filterText = filterText;
    this.flashButton = flashButton;
    this.fragmentAspect = fragmentAspect;
    this.frame = frame;
    this.freecollage = freecollage;
    this.gallery = gallery;
    this.headLimit = headLimit;
    this.idPhoto = idPhoto;
    this.layoutFilterLayer = layoutFilterLayer;
    this.myGLSurfaceView = myGLSurfaceView;
    this.myGLSurfaceViewParent = myGLSurfaceViewParent;
    this.photoClick = photoClick;
    this.photoToVideo = photoToVideo;
    this.seekBar = seekBar;
    this.timerButton = timerButton;
    this.topElementParent = topElementParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies LayoutParams. addView runs
    // only for a true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view leaves the block with its id.
    int id;
    // Lookups run in a fixed order and stop at the first null, so the order decides which id is
    // reported. With both album and seekBar absent, the message names album because its lookup
    // runs first.
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.aspect_ratio;
      ImageView aspectRatio = rootView.findViewById(id);
      if (aspectRatio == null) {
        break missingId;
      }

      id = R.id.bottom_layer;
      LinearLayout bottomLayer = rootView.findViewById(id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.bottom_layout_base;
      RelativeLayout bottomLayoutBase = rootView.findViewById(id);
      if (bottomLayoutBase == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_layout_base;
      LinearLayout filterLayoutBase = rootView.findViewById(id);
      if (filterLayoutBase == null) {
        break missingId;
      }

      id = R.id.filterText;
      FontTextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.fragment_aspect;
      // Fetched as a plain View because it is the root of an included layout. Any exception thrown
      // by FragmentAspectRatioBinding.bind on the next line leaves this method directly, bypassing
      // the missing-id message below.
      View fragmentAspect = rootView.findViewById(id);
      if (fragmentAspect == null) {
        break missingId;
      }
      // Built before the later lookups, so if frame is missing, this nested binding is discarded
      // and only frame's resource name appears in the exception.
      FragmentAspectRatioBinding binding_fragmentAspect = FragmentAspectRatioBinding.bind(fragmentAspect);

      id = R.id.frame;
      LinearLayout frame = rootView.findViewById(id);
      if (frame == null) {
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

      id = R.id.layout_filter_layer;
      View layoutFilterLayer = rootView.findViewById(id);
      if (layoutFilterLayer == null) {
        break missingId;
      }
      // Like fragment_aspect, this included layout becomes its own binding before the remaining
      // checks run, and an exception from its bind propagates unchanged.
      FilterLayoutBinding binding_layoutFilterLayer = FilterLayoutBinding.bind(layoutFilterLayer);

      id = R.id.myGLSurfaceView;
      CameraRecordGLSurfaceView myGLSurfaceView = rootView.findViewById(id);
      if (myGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.myGLSurfaceViewParent;
      RelativeLayout myGLSurfaceViewParent = rootView.findViewById(id);
      if (myGLSurfaceViewParent == null) {
        break missingId;
      }

      id = R.id.photo_click;
      ImageView photoClick = rootView.findViewById(id);
      if (photoClick == null) {
        break missingId;
      }

      id = R.id.photo_to_video;
      ImageView photoToVideo = rootView.findViewById(id);
      if (photoToVideo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timer_button;
      ImageView timerButton = rootView.findViewById(id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.top_element_parent;
      LinearLayout topElementParent = rootView.findViewById(id);
      if (topElementParent == null) {
        break missingId;
      }

      // The root cast runs only after all 23 lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityTakePhotoBinding((RelativeLayout) rootView, album, aspectRatio,
          bottomLayer, bottomLayoutBase, cameraSwitch, filter, filterLayoutBase, filterText,
          flashButton, binding_fragmentAspect, frame, freecollage, gallery, headLimit, idPhoto,
          binding_layoutFilterLayer, myGLSurfaceView, myGLSurfaceViewParent, photoClick,
          photoToVideo, seekBar, timerButton, topElementParent);
    }
    // Only a break reaches this line, so id still holds the value assigned just before the failed
    // lookup. getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
