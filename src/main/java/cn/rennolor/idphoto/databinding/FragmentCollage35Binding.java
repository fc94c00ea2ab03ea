/*
 * Binds the views of the fragment_collage_35 layout to typed final fields for the fragment that
 * shows this collage. The caller either uses an inflate method, which inflates the layout and
 * hands the root to bind, or passes an existing root to bind directly. bind resolves 27 child ids
 * in a fixed sequence and throws a NullPointerException naming the first id it cannot find. The
 * layout matches fragment_collage_34 except that it has eight rl containers instead of nine.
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
 * Each public field is final and set only once, in the private constructor, so the references a
 * caller reads never change after bind returns.
 */
public final class FragmentCollage35Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it to RelativeLayout, so a root of
   * another type throws a ClassCastException once all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * div1 to div5 are stored as plain View. A caller needing a subclass API has to cast.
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

  /**
   * Looked up through R.id.glview_container. Each field name is the camel-case form of its layout
   * id, so renaming an id changes the field callers reference.
   */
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

  /**
   * rl8 is the last container here. This binding has no rl9 field, so code shared with the 34
   * variant cannot reach rl9 through this class.
   */
  @NonNull
  public final RelativeLayout rl8;

  /**
   * Only bind calls this, after every argument has passed its null check. That is why the fields
   * can be declared non-null.
   */
  private FragmentCollage35Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull RoundCornerFrameLayout fl1, @NonNull RoundCornerFrameLayout fl2,
      @NonNull RoundCornerFrameLayout fl3, @NonNull RoundCornerFrameLayout fl4,
      @NonNull RoundCornerFrameLayout fl5, @NonNull RoundCornerFrameLayout fl6,
      @NonNull RelativeLayout glviewContainer, @NonNull GLFilterImageView img1,
      @NonNull GLFilterImageView img2, @NonNull GLFilterImageView img3,
      @NonNull GLFilterImageView img4, @NonNull GLFilterImageView img5,
      @NonNull GLFilterImageView img6, @NonNull RelativeLayout mainRel, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rl8) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the exact root handed to bind, the view a fragment would return as its content.
    return rootView;
  }

  @NonNull
  public static FragmentCollage35Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. Attaching the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing true would make inflate return the
    // parent, and bind would then look up ids on the wrong view.
    View root = inflater.inflate(R.layout.fragment_collage_35, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on the parent, so ids elsewhere in the parent are
    // never matched.
    return bind(root);
  }

  @NonNull
  public static FragmentCollage35Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out to the throw, with id holding the id that was just tried. For
    // example, if every view through img3 is found but img4 is missing, id is R.id.img4 at the
    // break. Later ids are never looked up, so only the first missing one appears in the message.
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

      // Runs only after all 27 lookups succeeded. The root is cast to RelativeLayout here, at the
      // end, not before the lookups.
      return new FragmentCollage35Binding((RelativeLayout) rootView, div1, div2, div3, div4, div5,
          fl1, fl2, fl3, fl4, fl5, fl6, glviewContainer, img1, img2, img3, img4, img5, img6, mainRel,
          rl1, rl2, rl3, rl4, rl5, rl6, rl7, rl8);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error message shows
    // the layout id rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
