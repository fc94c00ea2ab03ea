/*
 * Binds the views of the fragment_collage_43 layout to typed final fields, so callers reach each
 * view without repeated findViewById calls. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up every required id under that root in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The root
 * must be a RelativeLayout, because bind casts it when it constructs the binding. The fields are
 * final and point at views that live in the inflated hierarchy, so a binding stays valid only as
 * long as that hierarchy is in use.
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

/**
 * Holds one reference per looked-up view: seven View fields, eight RoundCornerFrameLayout fields,
 * eight GLFilterImageView fields and fourteen RelativeLayout fields, plus the root.
 */
public final class FragmentCollage43Binding implements ViewBinding {
  /**
   * The same object that bind received and cast, and the one getRoot hands back; it is not looked
   * up by id like the other fields.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final View div6;

  @NonNull
  public final View div7;

  /**
   * bind fills these typed fields through the generic findViewById, which adds an implicit cast,
   * so a view of another class under one of these ids fails with ClassCastException rather than
   * the missing-view NullPointerException.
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
  public final RoundCornerFrameLayout fl7;

  @NonNull
  public final RoundCornerFrameLayout fl8;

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

  @NonNull
  public final GLFilterImageView img7;

  @NonNull
  public final GLFilterImageView img8;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * The rl fields follow string order (rl1, rl10, rl11, rl12, rl2, …), and the constructor
   * parameters follow the same order, so a new field must take the matching position in both
   * places.
   */
  @NonNull
  public final RelativeLayout rl10;

  @NonNull
  public final RelativeLayout rl11;

  @NonNull
  public final RelativeLayout rl12;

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

  private FragmentCollage43Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View div6, @NonNull View div7, @NonNull RoundCornerFrameLayout fl1,
      @NonNull RoundCornerFrameLayout fl2, @NonNull RoundCornerFrameLayout fl3,
      @NonNull RoundCornerFrameLayout fl4, @NonNull RoundCornerFrameLayout fl5,
      @NonNull RoundCornerFrameLayout fl6, @NonNull RoundCornerFrameLayout fl7,
      @NonNull RoundCornerFrameLayout fl8, @NonNull RelativeLayout glviewContainer,
      @NonNull GLFilterImageView img1, @NonNull GLFilterImageView img2,
      @NonNull GLFilterImageView img3, @NonNull GLFilterImageView img4,
      @NonNull GLFilterImageView img5, @NonNull GLFilterImageView img6,
      @NonNull GLFilterImageView img7, @NonNull GLFilterImageView img8,
      @NonNull RelativeLayout mainRel, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl10,
      @NonNull RelativeLayout rl11, @NonNull RelativeLayout rl12, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8,
      @NonNull RelativeLayout rl9) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.fl7 = fl7;
    this.fl8 = fl8;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.mainRel = mainRel;
    this.rl1 = rl1;
    this.rl10 = rl10;
    this.rl11 = rl11;
    this.rl12 = rl12;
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
    return rootView;
  }

  @NonNull
  public static FragmentCollage43Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind expects. With attachToParent true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_collage_43, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so the view is already in the parent even if bind then
    // throws for a missing id.
    return bind(root);
  }

  @NonNull
  public static FragmentCollage43Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the throw below; the
    // only normal exit from this block is the return. For example, if R.id.fl3 is absent, the
    // lookups stop there and id holds R.id.fl3, so the message names that resource and no later
    // ids are checked.
    missingId: {
      id = R.id.div1;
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

      id = R.id.div6;
      View div6 = rootView.findViewById(id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = rootView.findViewById(id);
      if (div7 == null) {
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

      id = R.id.fl7;
      RoundCornerFrameLayout fl7 = rootView.findViewById(id);
      if (fl7 == null) {
        break missingId;
      }

      id = R.id.fl8;
      RoundCornerFrameLayout fl8 = rootView.findViewById(id);
      if (fl8 == null) {
        break missingId;
      }

      // The lookup goes by the resource id glview_container, while the field is named
      // glviewContainer; renaming the id in the layout requires changing this constant, not the
      // field.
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

      id = R.id.img7;
      GLFilterImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      GLFilterImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      // main_rel is looked up like any other child, so it is a separate view from rootView unless
      // the layout gives the root this id.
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

      id = R.id.rl10;
      RelativeLayout rl10 = rootView.findViewById(id);
      if (rl10 == null) {
        break missingId;
      }

      id = R.id.rl11;
      RelativeLayout rl11 = rootView.findViewById(id);
      if (rl11 == null) {
        break missingId;
      }

      id = R.id.rl12;
      RelativeLayout rl12 = rootView.findViewById(id);
      if (rl12 == null) {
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

      // The cast of rootView runs only after all 37 lookups have succeeded, so a root of the wrong
      // type is reported as ClassCastException here and not as a missing view. The argument order
      // must match the constructor's parameter order exactly.
      return new FragmentCollage43Binding((RelativeLayout) rootView, div1, div2, div3, div4, div5,
          div6, div7, fl1, fl2, fl3, fl4, fl5, fl6, fl7, fl8, glviewContainer, img1, img2, img3,
          img4, img5, img6, img7, img8, mainRel, rl1, rl10, rl11, rl12, rl2, rl3, rl4, rl5, rl6,
          rl7, rl8, rl9);
    }
    // Resources.getResourceName returns the full package:type/entry form of the id, which makes it
    // clear which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
