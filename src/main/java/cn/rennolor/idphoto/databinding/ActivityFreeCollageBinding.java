/*
 * Gives typed, non-null references to the views of the activity_free_collage layout, so callers
 * never look up ids themselves. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor, which stores them in final fields. A caller may skip inflate and call bind
 * on a tree it inflated itself, as long as the root is a LinearLayout. If a required view is
 * absent, no binding is returned and a NullPointerException names the first missing id.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.TabHost;

/**
 * Immutable once built: every field is final and set once by the private constructor, and the only
 * ways to obtain an instance are inflate and bind.
 */
public final class ActivityFreeCollageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reached through getRoot, while the public fields
   * hold only the children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView bgName;

  @NonNull
  public final RecyclerView bgRecycler;

  @NonNull
  public final RelativeLayout bgResLay;

  @NonNull
  public final SeekBar bgSeekBar;

  @NonNull
  public final ImageView btnCancelColor;

  @NonNull
  public final ImageView btnDoneColor;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RelativeLayout centerRel;

  @NonNull
  public final RelativeLayout colorContainer;

  @NonNull
  public final RecyclerView colorRecylr;

  @NonNull
  public final RelativeLayout effectResLay;

  @NonNull
  public final SeekBar effectSeekBar;

  @NonNull
  public final RecyclerView effectsRecycler;

  @NonNull
  public final RecyclerView fontRecycler;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RecyclerView footerRecycler;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout logoLl;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final LinearLayout relCp;

  @NonNull
  public final RelativeLayout resContainer;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout stickerContainer;

  @NonNull
  public final RecyclerView stickerRecyclerview;

  @NonNull
  public final RelativeLayout tabLayoutSticker;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout txtStickerRel;

  /**
   * Private so each instance passes through bind's lookups first; arguments come in the order bind
   * resolves them, and none can be null because bind throws before reaching the constructor on any
   * miss.
   */
  private ActivityFreeCollageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull ImageView bgImage, @NonNull TextView bgName, @NonNull RecyclerView bgRecycler,
      @NonNull RelativeLayout bgResLay, @NonNull SeekBar bgSeekBar, @NonNull ImageView btnCancelColor,
      @NonNull ImageView btnDoneColor, @NonNull ImageView btnSave, @NonNull RelativeLayout centerRel,
      @NonNull RelativeLayout colorContainer, @NonNull RecyclerView colorRecylr,
      @NonNull RelativeLayout effectResLay, @NonNull SeekBar effectSeekBar,
      @NonNull RecyclerView effectsRecycler, @NonNull RecyclerView fontRecycler,
      @NonNull RelativeLayout footer, @NonNull RecyclerView footerRecycler, @NonNull ImageView itemImage,
      @NonNull LinearLayout logoLl, @NonNull RelativeLayout mainRel, @NonNull LinearLayout relCp,
      @NonNull RelativeLayout resContainer, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout stickerContainer, @NonNull RecyclerView stickerRecyclerview,
      @NonNull RelativeLayout tabLayoutSticker, @NonNull TabHost tabhost, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout txtStickerRel) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgImage = bgImage;
    this.bgName = bgName;
    this.bgRecycler = bgRecycler;
    this.bgResLay = bgResLay;
    this.bgSeekBar = bgSeekBar;
    this.btnCancelColor = btnCancelColor;
    this.btnDoneColor = btnDoneColor;
    this.btnSave = btnSave;
    this.centerRel = centerRel;
    this.colorContainer = colorContainer;
    this.colorRecylr = colorRecylr;
    this.effectResLay = effectResLay;
    this.effectSeekBar = effectSeekBar;
    this.effectsRecycler = effectsRecycler;
    this.fontRecycler = fontRecycler;
    this.footer = footer;
    this.footerRecycler = footerRecycler;
    this.itemImage = itemImage;
    this.logoLl = logoLl;
    this.mainRel = mainRel;
    this.relCp = relCp;
    this.resContainer = resContainer;
    this.rlItem = rlItem;
    this.stickerContainer = stickerContainer;
    this.stickerRecyclerview = stickerRecyclerview;
    this.tabLayoutSticker = tabLayoutSticker;
    this.tabhost = tabhost;
    this.toolbar = toolbar;
    this.txtStickerRel = txtStickerRel;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a tree with no parent: the root gets no layout params from a parent and is attached to
   * nothing, leaving its placement to the caller.
   */
  @NonNull
  public static ActivityFreeCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach set to true would return the parent
    // rather than the layout's root, and bind needs the root; a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_free_collage, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument inflate passes
    // false, so it never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose subtree holds all 30 required ids; it can bind a tree
   * inflated elsewhere, not only one built by inflate.
   */
  @NonNull
  public static ActivityFreeCollageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed check jump with break straight past the return to the
    // throw below. id is assigned before each lookup, so it always holds the id just tried.
    // Example: if bg_image is absent, adContainer is found, id becomes R.id.bg_image, the lookup
    // returns null, and the break leaves id at R.id.bg_image for the message, with no later view
    // checked.
    missingId: {
      id = R.id.adContainer;
      // findViewById takes its type from the variable, so a view with this id but of an unrelated
      // class throws ClassCastException at the assignment rather than breaking out.
      LinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_name;
      TextView bgName = rootView.findViewById(id);
      if (bgName == null) {
        break missingId;
      }

      id = R.id.bg_recycler;
      RecyclerView bgRecycler = rootView.findViewById(id);
      if (bgRecycler == null) {
        break missingId;
      }

      id = R.id.bg_res_lay;
      RelativeLayout bgResLay = rootView.findViewById(id);
      if (bgResLay == null) {
        break missingId;
      }

      id = R.id.bg_seekBar;
      SeekBar bgSeekBar = rootView.findViewById(id);
      if (bgSeekBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_color;
      ImageView btnCancelColor = rootView.findViewById(id);
      if (btnCancelColor == null) {
        break missingId;
      }

      id = R.id.btn_done_color;
      ImageView btnDoneColor = rootView.findViewById(id);
      if (btnDoneColor == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.center_rel;
      RelativeLayout centerRel = rootView.findViewById(id);
      if (centerRel == null) {
        break missingId;
      }

      id = R.id.color_container;
      RelativeLayout colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.color_recylr;
      RecyclerView colorRecylr = rootView.findViewById(id);
      if (colorRecylr == null) {
        break missingId;
      }

      id = R.id.effect_res_lay;
      RelativeLayout effectResLay = rootView.findViewById(id);
      if (effectResLay == null) {
        break missingId;
      }

      id = R.id.effect_seekBar;
      SeekBar effectSeekBar = rootView.findViewById(id);
      if (effectSeekBar == null) {
        break missingId;
      }

      id = R.id.effects_recycler;
      RecyclerView effectsRecycler = rootView.findViewById(id);
      if (effectsRecycler == null) {
        break missingId;
      }

      id = R.id.font_recycler;
      RecyclerView fontRecycler = rootView.findViewById(id);
      if (fontRecycler == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_recycler;
      RecyclerView footerRecycler = rootView.findViewById(id);
      if (footerRecycler == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.logo_ll;
      LinearLayout logoLl = rootView.findViewById(id);
      if (logoLl == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.rel_cp;
      LinearLayout relCp = rootView.findViewById(id);
      if (relCp == null) {
        break missingId;
      }

      id = R.id.res_container;
      RelativeLayout resContainer = rootView.findViewById(id);
      if (resContainer == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.sticker_container;
      RelativeLayout stickerContainer = rootView.findViewById(id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.sticker_recyclerview;
      RecyclerView stickerRecyclerview = rootView.findViewById(id);
      if (stickerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tab_layout_sticker;
      RelativeLayout tabLayoutSticker = rootView.findViewById(id);
      if (tabLayoutSticker == null) {
        break missingId;
      }

      id = R.id.tabhost;
      TabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      // Must be the androidx Toolbar class; a platform android.widget.Toolbar under this id would
      // fail the type check at the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_sticker_rel;
      RelativeLayout txtStickerRel = rootView.findViewById(id);
      if (txtStickerRel == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the root cast happens here, so a root that is
      // not a LinearLayout throws ClassCastException only after every child was found.
      return new ActivityFreeCollageBinding((LinearLayout) rootView, adContainer, bgImage, bgName,
          bgRecycler, bgResLay, bgSeekBar, btnCancelColor, btnDoneColor, btnSave, centerRel,
          colorContainer, colorRecylr, effectResLay, effectSeekBar, effectsRecycler, fontRecycler,
          footer, footerRecycler, itemImage, logoLl, mainRel, relCp, resContainer, rlItem,
          stickerContainer, stickerRecyclerview, tabLayoutSticker, tabhost, toolbar, txtStickerRel);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows the id's name, such as one ending in id/bg_name, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is ever returned: either all views are bound or this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
