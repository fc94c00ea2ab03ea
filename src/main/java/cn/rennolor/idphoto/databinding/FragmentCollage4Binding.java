/*
 * Gives callers typed, non-null references to the views of the fragment_collage_4 layout: three
 * GLFilterImageView images, three RoundCornerFrameLayout frames, two plain views, four numbered
 * RelativeLayouts, a container and a main layout. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each ID under that root in a fixed order and calls the
 * private constructor only when all fourteen are found; otherwise it throws naming the first
 * missing ID.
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

public final class FragmentCollage4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID passes; the RoundCornerFrameLayout,
   * GLFilterImageView and RelativeLayout fields instead throw ClassCastException on a class
   * mismatch.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final RoundCornerFrameLayout fl1;

  @NonNull
  public final RoundCornerFrameLayout fl2;

  @NonNull
  public final RoundCornerFrameLayout fl3;

  @NonNull
  public final RelativeLayout glviewContainer;

  @NonNull
  public final GLFilterImageView img1;

  @NonNull
  public final GLFilterImageView img2;

  @NonNull
  public final GLFilterImageView img3;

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
   * Stores the fifteen references unchecked; bind guarantees none is null.
   */
  private FragmentCollage4Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull RoundCornerFrameLayout fl1, @NonNull RoundCornerFrameLayout fl2,
      @NonNull RoundCornerFrameLayout fl3, @NonNull RelativeLayout glviewContainer,
      @NonNull GLFilterImageView img1, @NonNull GLFilterImageView img2,
      @NonNull GLFilterImageView img3, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.mainRel = mainRel;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get LayoutParams from it while
    // inflate still returns the root itself. addView then attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collage_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollage4Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every null lookup breaks out with id set to the failing ID. For example, a missing rl3 skips
    // the rl4 lookup and leaves id at R.id.rl3 for the message below.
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

      // Reached only after every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentCollage4Binding((RelativeLayout) rootView, div1, div2, fl1, fl2, fl3,
          glviewContainer, img1, img2, img3, mainRel, rl1, rl2, rl3, rl4);
    }
    // Converts the failing numeric ID into its resource name, package:id/name, so the exception
    // reads as a layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
