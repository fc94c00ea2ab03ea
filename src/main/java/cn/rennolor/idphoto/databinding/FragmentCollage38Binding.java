/*
 * Holds typed references to the views of the fragment_collage_38 layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout and hands its root to bind, or the caller passes an already inflated root to bind
 * directly. bind resolves twenty-eight ids under that root and throws on the first one that is
 * absent, so every field of any instance that exists is set. The fields are final and written only
 * by the private constructor, so the references never change after binding.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.GLFilterImageView;
import cn.rennolor.idphoto.ui.view.RoundCornerFrameLayout;

public final class FragmentCollage38Binding implements ViewBinding {
  /**
   * This is the root passed to bind. It must be a RelativeLayout because bind casts it before
   * construction, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * div1 to div5 are typed as plain View, so callers get only base View methods on them without
   * casting.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  /**
   * fl1 to fl6 are typed as RoundCornerFrameLayout. Because findViewById is generic, a view of
   * another class under one of these ids fails with ClassCastException at the assignment in bind,
   * not later.
   */
  @NonNull
  public final RoundCornerFrameLayout fl1;

  @NonNull
  public final RoundCornerFrameLayout fl2;

  @NonNull
  public final RoundCornerFrameLayout fl3;

  @NonNull
  public final RoundCornerFrameLayout fl4;

  @NonNull
  public final RoundCornerFrameLayout fl5;

  @NonNull
  public final RoundCornerFrameLayout fl6;

  @NonNull
  public final RelativeLayout glviewContainer;

  @NonNull
  public final GLFilterImageView img1;

  @NonNull
  public final GLFilterImageView img2;

  @NonNull
  public final GLFilterImageView img3;

  @NonNull
  public final GLFilterImageView img4;

  @NonNull
  public final GLFilterImageView img5;

  @NonNull
  public final GLFilterImageView img6;

  /**
   * If the root itself carries one of these ids, findViewById returns the root, so a field may
   * refer to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final RelativeLayout rl8;

  @NonNull
  public final RelativeLayout rl9;

  private FragmentCollage38Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull RoundCornerFrameLayout fl1, @NonNull RoundCornerFrameLayout fl2,
      @NonNull RoundCornerFrameLayout fl3, @NonNull RoundCornerFrameLayout fl4,
      @NonNull RoundCornerFrameLayout fl5, @NonNull RoundCornerFrameLayout fl6,
      @NonNull RelativeLayout glviewContainer, @NonNull GLFilterImageView img1,
      @NonNull GLFilterImageView img2, @NonNull GLFilterImageView img3,
      @NonNull GLFilterImageView img4, @NonNull GLFilterImageView img5,
      @NonNull GLFilterImageView img6, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8, @NonNull RelativeLayout rl9) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.mainRel = mainRel;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was given to bind, already narrowed to RelativeLayout by the
    // cast made there.
    return rootView;
  }

  @NonNull
  public static FragmentCollage38Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. Without a parent, the inflater has no parent from
    // which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentCollage38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, while parent still supplies layout params. Attaching is then done by
    // hand below, which guarantees bind receives that root.
    View root = inflater.inflate(R.layout.fragment_collage_38, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCollage38Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, for the error message.
    int id;
    // Each break jumps past the return to the exception below, so reaching the return means every
    // lookup succeeded. Lookups run in this fixed order, so only the first missing id is reported:
    // if both div3 and rl9 are absent, the message names div3.
    missingId: {
      id = R.id.div1;
      // findViewById searches rootView itself and its descendants, so any view with this id
      // anywhere in the tree satisfies the check.
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = rootView.findViewById(id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = rootView.findViewById(id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.div5;
      View div5 = rootView.findViewById(id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.fl1;
      RoundCornerFrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      RoundCornerFrameLayout fl2 = rootView.findViewById(id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      RoundCornerFrameLayout fl3 = rootView.findViewById(id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      RoundCornerFrameLayout fl4 = rootView.findViewById(id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      RoundCornerFrameLayout fl5 = rootView.findViewById(id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.fl6;
      RoundCornerFrameLayout fl6 = rootView.findViewById(id);
      if (fl6 == null) {
        break missingId;
      }

      // The check uses the layout id glview_container; the camelCase field name does not have to
      // exist in the XML.
      id = R.id.glview_container;
      RelativeLayout glviewContainer = rootView.findViewById(id);
      if (glviewContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      GLFilterImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      GLFilterImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      GLFilterImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      GLFilterImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      GLFilterImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      GLFilterImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = rootView.findViewById(id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout rl8 = rootView.findViewById(id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout rl9 = rootView.findViewById(id);
      if (rl9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. This can happen
      // only after every child lookup has passed.
      return new FragmentCollage38Binding((RelativeLayout) rootView, div1, div2, div3, div4, div5,
          fl1, fl2, fl3, fl4, fl5, fl6, glviewContainer, img1, img2, img3, img4, img5, img6,
          mainRel, rl1, rl2, rl3, rl4, rl5, rl6, rl7, rl8, rl9);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
