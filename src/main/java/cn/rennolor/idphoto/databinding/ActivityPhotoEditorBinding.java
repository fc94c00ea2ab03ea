/*
 * Binds R.layout.activity_photo_editor, rooted in a RelativeLayout, to nineteen final typed
 * fields: ImageViews, five plain View dividers, header and footer containers, and a TextView.
 * Either inflate overload builds the tree and passes its root to bind, or a caller can run bind on
 * a tree it already has. bind performs the nineteen lookups in a fixed order. It either returns a
 * binding with every field set or throws naming the first missing id.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityPhotoEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  /**
   * Declared here as ImageView, whereas the overlays binding types a view with the same btn_bck id
   * as ImageButton. Each binding checks only against its own layout, so the two layouts can
   * differ.
   */
  @NonNull
  public final ImageView btnBck;

  @NonNull
  public final ImageView compare;

  /**
   * div1 to div5 are typed as plain View, so their lookups accept any view class with the matching
   * id. Only absence makes them fail.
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
  public final ImageView done;

  @NonNull
  public final ImageView effects;

  @NonNull
  public final ImageView enhancer;

  /**
   * A ConstraintLayout, unlike the RelativeLayout header. The cast in bind fails if the layout's
   * footer element is some other container.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView frames;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView orientation;

  @NonNull
  public final ImageView overlays;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Stores the references without checks. Its parameter order must match the call in bind, because
   * many neighbours share the ImageView or View type and a swap would still compile.
   */
  private ActivityPhotoEditorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView border,
      @NonNull ImageView btnBck, @NonNull ImageView compare, @NonNull View div1, @NonNull View div2,
      @NonNull View div3, @NonNull View div4, @NonNull View div5, @NonNull ImageView done,
      @NonNull ImageView effects, @NonNull ImageView enhancer, @NonNull ConstraintLayout footer,
      @NonNull ImageView frames, @NonNull RelativeLayout header, @NonNull TextView headertext,
      @NonNull ImageView image, @NonNull ImageView orientation, @NonNull ImageView overlays,
      @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.border = border;
    this.btnBck = btnBck;
    this.compare = compare;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.done = done;
    this.effects = effects;
    this.enhancer = enhancer;
    this.footer = footer;
    this.frames = frames;
    this.header = header;
    this.headertext = headertext;
    this.image = image;
    this.orientation = orientation;
    this.overlays = overlays;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout_ attributes on the root element produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not the parent. An
    // explicit addView does the attaching, and it requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in name order, and id is updated before each one. If both div3 and rel are
    // missing, div3 is reached first and is the one named in the exception.
    missingId: {
      id = R.id.border;
      ImageView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_bck;
      ImageView btnBck = rootView.findViewById(id);
      if (btnBck == null) {
        break missingId;
      }

      id = R.id.compare;
      ImageView compare = rootView.findViewById(id);
      if (compare == null) {
        break missingId;
      }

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

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.effects;
      ImageView effects = rootView.findViewById(id);
      if (effects == null) {
        break missingId;
      }

      id = R.id.enhancer;
      ImageView enhancer = rootView.findViewById(id);
      if (enhancer == null) {
        break missingId;
      }

      id = R.id.footer;
      // The typed local adds a cast, so a footer view of the wrong class throws ClassCastException
      // here instead of returning null.
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frames;
      ImageView frames = rootView.findViewById(id);
      if (frames == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = rootView.findViewById(id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.orientation;
      ImageView orientation = rootView.findViewById(id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.overlays;
      ImageView overlays = rootView.findViewById(id);
      if (overlays == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views, so every field of the new
      // binding is set.
      return new ActivityPhotoEditorBinding((RelativeLayout) rootView, border, btnBck, compare,
          div1, div2, div3, div4, div5, done, effects, enhancer, footer, frames, header, headertext,
          image, orientation, overlays, rel);
    }
    // Turns the int id left by the break into a package:type/entry name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
