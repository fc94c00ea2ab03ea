/*
 * Gives typed access to the views of the collage editor screen, which is laid out from
 * R.layout.activity_collage_editor. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one it
 * cannot find. If every lookup succeeds, bind returns one immutable holder whose public final
 * fields point at those views; otherwise it throws a NullPointerException naming the missing ID.
 * Callers normally inflate once, pass getRoot() to the activity's content view, and then read the
 * fields.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.TabHost;

public final class ActivityCollageEditorBinding implements ViewBinding {
    /**
     * The root is kept private and returned only through getRoot, which narrows the ViewBinding
     * return type to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only passes in views it has checked for null, so none of the public fields can be null
     * once an instance exists.
     */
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
    public final ConstraintLayout clTips;

    @NonNull
    public final RecyclerView collageRecycler;

    @NonNull
    public final RelativeLayout collageResLay;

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
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final LinearLayout logoLl;

    @NonNull
    public final RelativeLayout mainRel;

    @NonNull
    public final TextView noTips;

    @NonNull
    public final LinearLayout relCp;

    @NonNull
    public final RelativeLayout resContainer;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final SeekBar seekbarPadding;

    @NonNull
    public final SeekBar seekbarRadius;

    @NonNull
    public final RelativeLayout stickerContainer;

    @NonNull
    public final RecyclerView stickerRecyclerview;

    @NonNull
    public final RelativeLayout tabLayoutSticker;

    /**
     * The type is the app's own TabHost from cn.rennolor.idphoto.ui.view, so the view inflated for
     * R.id.tabhost must be of that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final TextView tips;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout txtStickerRel;

    /**
     * The constructor is private, so bind is the only way to get an instance and every lookup is
     * checked before any field is set.
     */
    private ActivityCollageEditorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull ImageView bgImage,
            @NonNull TextView bgName, @NonNull RecyclerView bgRecycler,
            @NonNull RelativeLayout bgResLay, @NonNull SeekBar bgSeekBar,
            @NonNull ImageView btnCancelColor, @NonNull ImageView btnDoneColor,
            @NonNull ImageView btnSave, @NonNull RelativeLayout centerRel,
            @NonNull ConstraintLayout clTips, @NonNull RecyclerView collageRecycler,
            @NonNull RelativeLayout collageResLay, @NonNull RelativeLayout colorContainer,
            @NonNull RecyclerView colorRecylr, @NonNull RelativeLayout effectResLay,
            @NonNull SeekBar effectSeekBar, @NonNull RecyclerView effectsRecycler,
            @NonNull RecyclerView fontRecycler, @NonNull RelativeLayout footer,
            @NonNull RecyclerView footerRecycler, @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView itemImage, @NonNull LinearLayout logoLl,
            @NonNull RelativeLayout mainRel, @NonNull TextView noTips,
            @NonNull LinearLayout relCp, @NonNull RelativeLayout resContainer,
            @NonNull RelativeLayout rlItem, @NonNull SeekBar seekbarPadding,
            @NonNull SeekBar seekbarRadius, @NonNull RelativeLayout stickerContainer,
            @NonNull RecyclerView stickerRecyclerview, @NonNull RelativeLayout tabLayoutSticker,
            @NonNull TabHost tabhost, @NonNull TextView tips, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout txtStickerRel) {
        // Each field is assigned exactly once here and is final, so it keeps pointing at the same
        // view for the life of this binding.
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
        this.clTips = clTips;
        this.collageRecycler = collageRecycler;
        this.collageResLay = collageResLay;
        this.colorContainer = colorContainer;
        this.colorRecylr = colorRecylr;
        this.effectResLay = effectResLay;
        this.effectSeekBar = effectSeekBar;
        this.effectsRecycler = effectsRecycler;
        this.fontRecycler = fontRecycler;
        this.footer = footer;
        this.footerRecycler = footerRecycler;
        this.fragmentContainer = fragmentContainer;
        this.itemImage = itemImage;
        this.logoLl = logoLl;
        this.mainRel = mainRel;
        this.noTips = noTips;
        this.relCp = relCp;
        this.resContainer = resContainer;
        this.rlItem = rlItem;
        this.seekbarPadding = seekbarPadding;
        this.seekbarRadius = seekbarRadius;
        this.stickerContainer = stickerContainer;
        this.stickerRecyclerview = stickerRecyclerview;
        this.tabLayoutSticker = tabLayoutSticker;
        this.tabhost = tabhost;
        this.tips = tips;
        this.toolbar = toolbar;
        this.txtStickerRel = txtStickerRel;
    }

    /**
     * Returns the same LinearLayout that was given to bind, without looking anything up again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until it is added somewhere, for example by setContentView.
     */
    @NonNull
    public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the method then calls addView on
     * it.
     */
    @NonNull
    public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, passing it with attachToRoot false lets LayoutInflater build
        // layout params for the root from that parent without adding the root yet.
        View root = inflater.inflate(R.layout.activity_collage_editor, parent, false);
        // The root is attached here rather than through LayoutInflater so that the inflated layout
        // root, not the parent, is what later reaches bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing ID throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast to one when the binding is built, and each
     * required ID must resolve through findViewById, which searches rootView and its descendants.
     */
    @NonNull
    public static ActivityCollageEditorBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so when a lookup fails it names the view that was
        // not found.
        int id;
        // Any break from this labelled block skips the constructor call and falls through to the
        // exception below. Example: if the layout has no bg_name view, id is R.id.bg_name when the
        // break runs, and the lookups from bg_recycler onward never run.
        missingId: {
            // Lookups follow the field order, so when several views are missing, only the first
            // one in this order is named.
            id = R.id.adContainer;
            // findViewById infers the target type from the local variable, so a view of another
            // class under this ID raises a ClassCastException here instead of a null result.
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

            id = R.id.cl_tips;
            ConstraintLayout clTips = rootView.findViewById(id);
            if (clTips == null) {
                break missingId;
            }

            id = R.id.collage_recycler;
            RecyclerView collageRecycler = rootView.findViewById(id);
            if (collageRecycler == null) {
                break missingId;
            }

            id = R.id.collage_res_lay;
            RelativeLayout collageResLay = rootView.findViewById(id);
            if (collageResLay == null) {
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

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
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

            id = R.id.no_tips;
            TextView noTips = rootView.findViewById(id);
            if (noTips == null) {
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

            id = R.id.seekbar_padding;
            SeekBar seekbarPadding = rootView.findViewById(id);
            if (seekbarPadding == null) {
                break missingId;
            }

            id = R.id.seekbar_radius;
            SeekBar seekbarRadius = rootView.findViewById(id);
            if (seekbarRadius == null) {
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

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last required view. Passing this check means all thirty-nine lookups
            // succeeded.
            id = R.id.txt_sticker_rel;
            RelativeLayout txtStickerRel = rootView.findViewById(id);
            if (txtStickerRel == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all the lookups have passed.
            return new ActivityCollageEditorBinding((LinearLayout) rootView, adContainer, bgImage,
                    bgName, bgRecycler, bgResLay, bgSeekBar, btnCancelColor, btnDoneColor, btnSave,
                    centerRel, clTips, collageRecycler, collageResLay, colorContainer, colorRecylr,
                    effectResLay, effectSeekBar, effectsRecycler, fontRecycler, footer, footerRecycler,
                    fragmentContainer, itemImage, logoLl, mainRel, noTips, relCp, resContainer,
                    rlItem, seekbarPadding, seekbarRadius, stickerContainer, stickerRecyclerview,
                    tabLayoutSticker, tabhost, tips, toolbar, txtStickerRel);
        }
        // getResourceName gives the full package:type/entry name for the failed ID. It throws
        // Resources.NotFoundException if the ID cannot be resolved in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used to report the missing view. Callers see the ID in the
        // message rather than a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
