/*
 * Binds the views of the fragment_collage_2 layout to typed final fields, so callers do not have
 * to look each one up. An instance comes from inflate, which inflates the layout and passes the
 * new root to bind, or from bind directly on a root that already exists. bind finds nine views by
 * ID in a fixed order and throws at the first absent one, so a returned binding never holds a null
 * field.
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

public final class FragmentCollage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View div1;

  @NonNull
  public final RoundCornerFrameLayout fl1;

  @NonNull
  public final RoundCornerFrameLayout fl2;

  @NonNull
  public final RelativeLayout glviewContainer;

  @NonNull
  public final GLFilterImageView img1;

  @NonNull
  public final GLFilterImageView img2;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; it only
   * stores the references it is given.
   */
  private FragmentCollage2Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull RoundCornerFrameLayout fl1, @NonNull RoundCornerFrameLayout fl2,
      @NonNull RelativeLayout glviewContainer, @NonNull GLFilterImageView img1,
      @NonNull GLFilterImageView img2, @NonNull RelativeLayout mainRel, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2) {
    this.rootView = rootView;
    this.div1 = div1;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.mainRel = mainRel;
    this.rl1 = rl1;
    this.rl2 = rl2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created detached, with no parent to resolve
    // its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, while a non-null parent
    // still shapes its layout params; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collage_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollage2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the labeled break leaves id naming the
    // first missing view and skips every later lookup; for example, if img2 is absent, id holds
    // R.id.img2 and main_rel, rl1 and rl2 are never searched.
    missingId: {
      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentCollage2Binding((RelativeLayout) rootView, div1, fl1, fl2, glviewContainer,
          img1, img2, mainRel, rl1, rl2);
    }
    // getResourceName renders the int ID as package:type/entry, so the img2 case above ends the
    // message with id/img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
