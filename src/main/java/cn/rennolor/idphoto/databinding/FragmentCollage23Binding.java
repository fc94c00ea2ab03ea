/*
 * Binds the fragment_collage_23 layout to one object whose final public fields point at its
 * required child views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up twenty-three ids in a fixed order and builds the object through the private constructor
 * only when all of them resolve. The first absent id raises an exception carrying its resource
 * name, so no binding ever exists with a null field.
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

public final class FragmentCollage23Binding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout before storing it here. getRoot returns this
   * reference unchanged.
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

  /**
   * The fl and img fields use custom view classes, so the layout must put exactly these classes,
   * or subclasses of them, under those ids.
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
   * Private; bind is the only caller and passes views already checked for null. Because the
   * parameters are positional and several share a type, a changed order must be matched in bind.
   */
  private FragmentCollage23Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4,
      @NonNull RoundCornerFrameLayout fl1, @NonNull RoundCornerFrameLayout fl2,
      @NonNull RoundCornerFrameLayout fl3, @NonNull RoundCornerFrameLayout fl4,
      @NonNull RoundCornerFrameLayout fl5, @NonNull RelativeLayout glviewContainer,
      @NonNull GLFilterImageView img1, @NonNull GLFilterImageView img2,
      @NonNull GLFilterImageView img3, @NonNull GLFilterImageView img4,
      @NonNull GLFilterImageView img5, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.glviewContainer = glviewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.mainRel = mainRel;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollage23Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container builds layout parameters, so the root's layout_ attributes
    // in the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollage23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a non-null parent only shapes the layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_collage_23, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failing bind leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCollage23Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Stops at the first missing id in this order; with div3 and rl1 both absent, the message
      // names only div3.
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

      id = R.id.fl1;
      // An id that exists on a view of another type makes the implicit cast throw
      // ClassCastException, not the missing-view error. Each later cast behaves the same.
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

      // The cast of rootView comes last, so a root that is not a RelativeLayout passes every
      // lookup and then throws ClassCastException.
      return new FragmentCollage23Binding((RelativeLayout) rootView, div1, div2, div3, div4, fl1,
          fl2, fl3, fl4, fl5, glviewContainer, img1, img2, img3, img4, img5, mainRel, rl1, rl2, rl3,
          rl4, rl5, rl6, rl7);
    }
    // Reached only by a break; getResourceName maps the numeric id to "package:id/entry" form and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing img4, for example, produces a NullPointerException whose message ends in
    // "id/img4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
