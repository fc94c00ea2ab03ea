/*
 * Binds the fragment_collage_11 layout to seventeen typed view fields plus the root: three plain
 * View, four RoundCornerFrameLayout, four GLFilterImageView and six RelativeLayout. The inflate
 * overloads create the tree without attaching it during inflation, optionally add it to a parent,
 * and hand the root to bind. bind finds each id in a fixed order and gives up with a
 * NullPointerException at the first absent one. Otherwise it casts the root to RelativeLayout and
 * passes everything to the private constructor. The fields are final and set once, so the object
 * holds a fixed set of those view references.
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

public final class FragmentCollage11Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very view it was given, cast to RelativeLayout.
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
  public final RoundCornerFrameLayout fl1;

  @NonNull
  public final RoundCornerFrameLayout fl2;

  @NonNull
  public final RoundCornerFrameLayout fl3;

  @NonNull
  public final RoundCornerFrameLayout fl4;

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
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  /**
   * Reached only from bind, which guarantees each argument is non-null; after the root, the
   * parameter order matches the lookup order in bind.
   */
  private FragmentCollage11Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull RoundCornerFrameLayout fl1,
      @NonNull RoundCornerFrameLayout fl2, @NonNull RoundCornerFrameLayout fl3,
      @NonNull RoundCornerFrameLayout fl4, @NonNull RelativeLayout glviewContainer,
      @NonNull GLFilterImageView img1, @NonNull GLFilterImageView img2,
      @NonNull GLFilterImageView img3, @NonNull GLFilterImageView img4,
      @NonNull RelativeLayout mainRel, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.mainRel = mainRel;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollage11Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the returned root is detached and its root-level layout_ attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is passed; the parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_collage_11, parent, false);
    // Attaching happens here rather than in inflate, and it requires parent to be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree holding these ids, but the tree's root must be a
   * RelativeLayout; that cast happens last, after all seventeen lookups.
   */
  @NonNull
  public static FragmentCollage11Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed null check breaks out of this block, leaving id set to the view that was
    // missing; success returns from inside, so code after the block runs only on failure.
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

      id = R.id.glview_container;
      RelativeLayout glviewContainer = rootView.findViewById(id);
      if (glviewContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      // The implicit cast throws ClassCastException if the view with this id is not a
      // GLFilterImageView.
      // Only a null result reaches the missing-view message.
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

      return new FragmentCollage11Binding((RelativeLayout) rootView, div1, div2, div3, fl1, fl2,
          fl3, fl4, glviewContainer, img1, img2, img3, img4, mainRel, rl1, rl2, rl3, rl4);
    }
    // Converts the numeric id to its full resource name; for instance, if the first eight views
    // are found and R.id.img1 is absent, the message ends with img1's name in package:id/img1
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first absent id, so a layout missing both rl2 and rl4 reports only rl2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
