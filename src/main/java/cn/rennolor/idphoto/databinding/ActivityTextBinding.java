/*
 * Collects typed references to the 31 views of the activity_text layout under a RelativeLayout
 * root. These are an AutoFitEditText, four RecyclerViews, a GridView, six ImageButtons, two
 * ImageViews, two TextViews, three SeekBars, and the RelativeLayout and LinearLayout containers
 * around them. Each inflate overload inflates the layout and passes the root to bind, which also
 * accepts a view inflated elsewhere. bind checks the ids one after another and throws on the first
 * missing one with its resource name. If none is missing, it passes all 31 views plus the root to
 * the private constructor. No nested bindings are involved, so every field refers directly to a
 * view.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.AutoFitEditText;

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This type comes from the ui.view package. The element under auto_fit_edit_text must be this
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitEditText autoFitEditText;

  @NonNull
  public final RecyclerView backgdColorRecylr;

  @NonNull
  public final RecyclerView backgdImageRecylr;

  @NonNull
  public final RelativeLayout bgRel;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final ImageButton colorPicker1;

  @NonNull
  public final ImageButton colorPicker2;

  @NonNull
  public final ImageButton colorPicker3;

  @NonNull
  public final RecyclerView colorRecylr;

  @NonNull
  public final RelativeLayout colorRel;

  @NonNull
  public final RelativeLayout fontGridRel;

  @NonNull
  public final GridView fontGridview;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final ImageView icKb;

  @NonNull
  public final ImageView layBackTxt;

  @NonNull
  public final RelativeLayout layBelow;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final RelativeLayout layTxtbg;

  @NonNull
  public final RelativeLayout layTxtcolor;

  @NonNull
  public final RelativeLayout layTxtfont;

  @NonNull
  public final RelativeLayout layTxtshadow;

  @NonNull
  public final RelativeLayout laykeyboard;

  /**
   * Found by id like every other field, so it is the root only if the root element itself carries
   * the relativeLayout id; otherwise it is a descendant distinct from rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final RecyclerView shadowRecylr;

  @NonNull
  public final RelativeLayout shadowRel;

  @NonNull
  public final ImageButton txtBgNone;

  /**
   * Arguments arrive in the same order as bind's lookups. Several share a type, such as the six
   * ImageButtons or four RecyclerViews, so swapping two would still compile; edits must keep
   * positions aligned with the field assignments below.
   */
  private ActivityTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitEditText autoFitEditText, @NonNull RecyclerView backgdColorRecylr,
      @NonNull RecyclerView backgdImageRecylr, @NonNull RelativeLayout bgRel,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnOk, @NonNull ImageButton colorPicker1,
      @NonNull ImageButton colorPicker2, @NonNull ImageButton colorPicker3,
      @NonNull RecyclerView colorRecylr, @NonNull RelativeLayout colorRel,
      @NonNull RelativeLayout fontGridRel, @NonNull GridView fontGridview,
      @NonNull TextView headertext, @NonNull TextView hintTxt, @NonNull ImageView icKb,
      @NonNull ImageView layBackTxt, @NonNull RelativeLayout layBelow,
      @NonNull LinearLayout layButtons, @NonNull RelativeLayout layTxtbg,
      @NonNull RelativeLayout layTxtcolor, @NonNull RelativeLayout layTxtfont,
      @NonNull RelativeLayout layTxtshadow, @NonNull RelativeLayout laykeyboard,
      @NonNull RelativeLayout relativeLayout, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull SeekBar seekBar3, @NonNull RecyclerView shadowRecylr,
      @NonNull RelativeLayout shadowRel, @NonNull ImageButton txtBgNone) {
    this.rootView = rootView;
    this.autoFitEditText = autoFitEditText;
    this.backgdColorRecylr = backgdColorRecylr;
    this.backgdImageRecylr = backgdImageRecylr;
    this.bgRel = bgRel;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.colorPicker1 = colorPicker1;
    this.colorPicker2 = colorPicker2;
    this.colorPicker3 = colorPicker3;
    this.colorRecylr = colorRecylr;
    this.colorRel = colorRel;
    this.fontGridRel = fontGridRel;
    this.fontGridview = fontGridview;
    this.headertext = headertext;
    this.hintTxt = hintTxt;
    this.icKb = icKb;
    this.layBackTxt = layBackTxt;
    this.layBelow = layBelow;
    this.layButtons = layButtons;
    this.layTxtbg = layTxtbg;
    this.layTxtcolor = layTxtcolor;
    this.layTxtfont = layTxtfont;
    this.layTxtshadow = layTxtshadow;
    this.laykeyboard = laykeyboard;
    this.relativeLayout = relativeLayout;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.shadowRecylr = shadowRecylr;
    this.shadowRel = shadowRel;
    this.txtBgNone = txtBgNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies LayoutParams. A true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view leaves the block with its id.
    int id;
    // All 31 lookups share one pattern and stop at the first null. For example, if btn_ok and
    // txt_bg_none are both absent, id holds btn_ok's value at the break, so the message names
    // btn_ok and never txt_bg_none.
    missingId: {
      id = R.id.auto_fit_edit_text;
      // findViewById searches the root and its descendants, so if an id appears twice in the
      // layout, only one of those views is bound.
      AutoFitEditText autoFitEditText = rootView.findViewById(id);
      if (autoFitEditText == null) {
        break missingId;
      }

      id = R.id.backgdColor_recylr;
      RecyclerView backgdColorRecylr = rootView.findViewById(id);
      if (backgdColorRecylr == null) {
        break missingId;
      }

      id = R.id.backgdImage_recylr;
      RecyclerView backgdImageRecylr = rootView.findViewById(id);
      if (backgdImageRecylr == null) {
        break missingId;
      }

      id = R.id.bg_rel;
      RelativeLayout bgRel = rootView.findViewById(id);
      if (bgRel == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // color_picker1 through color_picker3 are each required on their own. A missing
      // color_picker2 stops bind before any later id is checked.
      id = R.id.color_picker1;
      ImageButton colorPicker1 = rootView.findViewById(id);
      if (colorPicker1 == null) {
        break missingId;
      }

      id = R.id.color_picker2;
      ImageButton colorPicker2 = rootView.findViewById(id);
      if (colorPicker2 == null) {
        break missingId;
      }

      id = R.id.color_picker3;
      ImageButton colorPicker3 = rootView.findViewById(id);
      if (colorPicker3 == null) {
        break missingId;
      }

      id = R.id.color_recylr;
      RecyclerView colorRecylr = rootView.findViewById(id);
      if (colorRecylr == null) {
        break missingId;
      }

      id = R.id.color_rel;
      RelativeLayout colorRel = rootView.findViewById(id);
      if (colorRel == null) {
        break missingId;
      }

      id = R.id.font_grid_rel;
      RelativeLayout fontGridRel = rootView.findViewById(id);
      if (fontGridRel == null) {
        break missingId;
      }

      id = R.id.font_gridview;
      GridView fontGridview = rootView.findViewById(id);
      if (fontGridview == null) {
        break missingId;
      }

      // headertext and hint_txt are both plain TextViews and differ only by id, so a renamed id in
      // the layout must be mirrored here or bind fails on it.
      id = R.id.headertext;
      TextView headertext = rootView.findViewById(id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = rootView.findViewById(id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.ic_kb;
      ImageView icKb = rootView.findViewById(id);
      if (icKb == null) {
        break missingId;
      }

      id = R.id.lay_back_txt;
      ImageView layBackTxt = rootView.findViewById(id);
      if (layBackTxt == null) {
        break missingId;
      }

      id = R.id.lay_below;
      RelativeLayout layBelow = rootView.findViewById(id);
      if (layBelow == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      LinearLayout layButtons = rootView.findViewById(id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.lay_txtbg;
      RelativeLayout layTxtbg = rootView.findViewById(id);
      if (layTxtbg == null) {
        break missingId;
      }

      id = R.id.lay_txtcolor;
      RelativeLayout layTxtcolor = rootView.findViewById(id);
      if (layTxtcolor == null) {
        break missingId;
      }

      id = R.id.lay_txtfont;
      RelativeLayout layTxtfont = rootView.findViewById(id);
      if (layTxtfont == null) {
        break missingId;
      }

      id = R.id.lay_txtshadow;
      RelativeLayout layTxtshadow = rootView.findViewById(id);
      if (layTxtshadow == null) {
        break missingId;
      }

      id = R.id.laykeyboard;
      RelativeLayout laykeyboard = rootView.findViewById(id);
      if (laykeyboard == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // seekBar1, seekBar2 and seekBar3 are each required, so a layout with only two of them fails
      // at the one that is absent.
      id = R.id.seekBar1;
      SeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = rootView.findViewById(id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.shadow_recylr;
      RecyclerView shadowRecylr = rootView.findViewById(id);
      if (shadowRecylr == null) {
        break missingId;
      }

      id = R.id.shadow_rel;
      RelativeLayout shadowRel = rootView.findViewById(id);
      if (shadowRel == null) {
        break missingId;
      }

      id = R.id.txt_bg_none;
      ImageButton txtBgNone = rootView.findViewById(id);
      if (txtBgNone == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityTextBinding((RelativeLayout) rootView, autoFitEditText, backgdColorRecylr,
          backgdImageRecylr, bgRel, btnBack, btnOk, colorPicker1, colorPicker2, colorPicker3,
          colorRecylr, colorRel, fontGridRel, fontGridview, headertext, hintTxt, icKb, layBackTxt,
          layBelow, layButtons, layTxtbg, layTxtcolor, layTxtfont, layTxtshadow, laykeyboard,
          relativeLayout, seekBar1, seekBar2, seekBar3, shadowRecylr, shadowRel, txtBgNone);
    }
    // Only a break reaches this line, so id holds the first absent view's id. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
