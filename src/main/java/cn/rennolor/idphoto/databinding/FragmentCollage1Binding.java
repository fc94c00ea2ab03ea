/*
 * Binds the fragment_collage_1 layout's views to typed final fields: one RoundCornerFrameLayout,
 * one GLFilterImageView and three RelativeLayout children besides the root. Both inflate overloads
 * end in bind, which finds all five children by ID and only then calls the private constructor, so
 * no instance holds a null field. A missing ID ends binding with a NullPointerException that names
 * it.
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

public final class FragmentCollage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout fl1;

  @NonNull
  public final RelativeLayout glviewContainer;

  @NonNull
  public final GLFilterImageView img1;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout rl1;

  private FragmentCollage1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerFrameLayout fl1, @NonNull RelativeLayout glviewContainer,
      @NonNull GLFilterImageView img1, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.mainRel = mainRel;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_collage_1, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollage1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id holding that ID; if fl1 exists but glview_container does
    // not, the reported name is the one for R.id.glview_container.
    missingId: {
      id = R.id.fl1;
      RoundCornerFrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout, even after all five lookups
      // succeed.
      return new FragmentCollage1Binding((RelativeLayout) rootView, fl1, glviewContainer, img1,
          mainRel, rl1);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
