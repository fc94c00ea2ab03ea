/*
 * Binds the views of R.layout.activity_photo_add_water, whose root is a ConstraintLayout, into
 * final typed fields: two RecyclerViews, a Toolbar, several ImageViews and RelativeLayouts.
 * inflate builds the tree and passes its root to bind. bind looks up the eleven ids in order and
 * builds the binding only if none is missing; otherwise it throws with the name of the first
 * absent id.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityPhotoAddWaterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind casts to that type, so a layout with any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerRel;

  @NonNull
  public final RecyclerView fontRecycler;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final RelativeLayout rlRecycler;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView srcImage;

  @NonNull
  public final RecyclerView stickRecycler;

  @NonNull
  public final RelativeLayout stickerRel;

  @NonNull
  public final ImageView textSticker;

  @NonNull
  public final ImageView textWater;

  /**
   * Typed as the AndroidX Toolbar, not android.widget.Toolbar, which is a separate class. The
   * layout must therefore use the AndroidX class for the lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references without any checks. bind must pass them in exactly this order, because
   * neighbouring parameters share the ImageView, RecyclerView and RelativeLayout types, and a swap
   * would still compile.
   */
  private ActivityPhotoAddWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centerRel, @NonNull RecyclerView fontRecycler,
      @NonNull ImageView imgWater, @NonNull RelativeLayout rlRecycler, @NonNull ImageView save,
      @NonNull ImageView srcImage, @NonNull RecyclerView stickRecycler,
      @NonNull RelativeLayout stickerRel, @NonNull ImageView textSticker,
      @NonNull ImageView textWater, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.centerRel = centerRel;
    this.fontRecycler = fontRecycler;
    this.imgWater = imgWater;
    this.rlRecycler = rlRecycler;
    this.save = save;
    this.srcImage = srcImage;
    this.stickRecycler = stickRecycler;
    this.stickerRel = stickerRel;
    this.textSticker = textSticker;
    this.textWater = textWater;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with no parent and no attaching, so the root's
    // layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root for bind.
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_add_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAddWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are tried in alphabetical order of field name. For example, with both font_recycler and
    // toolbar absent, the exception names font_recycler.
    missingId: {
      id = R.id.center_rel;
      RelativeLayout centerRel = rootView.findViewById(id);
      if (centerRel == null) {
        break missingId;
      }

      id = R.id.font_recycler;
      RecyclerView fontRecycler = rootView.findViewById(id);
      if (fontRecycler == null) {
        break missingId;
      }

      id = R.id.img_water;
      ImageView imgWater = rootView.findViewById(id);
      if (imgWater == null) {
        break missingId;
      }

      id = R.id.rl_recycler;
      RelativeLayout rlRecycler = rootView.findViewById(id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.src_image;
      ImageView srcImage = rootView.findViewById(id);
      if (srcImage == null) {
        break missingId;
      }

      id = R.id.stick_recycler;
      RecyclerView stickRecycler = rootView.findViewById(id);
      if (stickRecycler == null) {
        break missingId;
      }

      id = R.id.sticker_rel;
      RelativeLayout stickerRel = rootView.findViewById(id);
      if (stickerRel == null) {
        break missingId;
      }

      id = R.id.text_sticker;
      ImageView textSticker = rootView.findViewById(id);
      if (textSticker == null) {
        break missingId;
      }

      id = R.id.text_water;
      ImageView textWater = rootView.findViewById(id);
      if (textWater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The typed local adds a cast, so a view with id toolbar but a different class throws
      // ClassCastException instead of yielding null.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPhotoAddWaterBinding((ConstraintLayout) rootView, centerRel, fontRecycler,
          imgWater, rlRecycler, save, srcImage, stickRecycler, stickerRel, textSticker, textWater,
          toolbar);
    }
    // Resolves the int id captured at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
