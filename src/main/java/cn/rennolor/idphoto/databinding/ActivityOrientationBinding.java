/*
 * Wraps the activity_orientation layout so callers get typed references to its eleven views: image
 * views, an image button, a text view and several containers. Either inflate overload builds the
 * tree and passes it to bind. bind checks each id in a fixed order and builds the instance only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id. Instances
 * keep these references unchanged.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityOrientationBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBck;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageView horizontalflip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView leftrotate;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView rightrotate;

  @NonNull
  public final ImageView verticalflip;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityOrientationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBck, @NonNull ImageView done, @NonNull LinearLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView headertext,
      @NonNull ImageView horizontalflip, @NonNull ImageView image, @NonNull ImageView leftrotate,
      @NonNull RelativeLayout rel, @NonNull ImageView rightrotate, @NonNull ImageView verticalflip) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.done = done;
    this.footer = footer;
    this.header = header;
    this.headertext = headertext;
    this.horizontalflip = horizontalflip;
    this.image = image;
    this.leftrotate = leftrotate;
    this.rel = rel;
    this.rightrotate = rightrotate;
    this.verticalflip = verticalflip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment happens just below if requested.
    // Passing attachToParent true with a null parent therefore throws from addView.
    View root = inflater.inflate(R.layout.activity_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrientationBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing id is reported.
    int id;
    // id always holds the last id tried, so leaving the block early names the view that was
    // absent. For example, if only rightrotate is missing, the nine lookups before it pass and the
    // message names rightrotate; a missing verticalflip would never be reported in that case.
    missingId: {
      id = R.id.btn_bck;
      ImageButton btnBck = rootView.findViewById(id);
      if (btnBck == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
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

      id = R.id.horizontalflip;
      ImageView horizontalflip = rootView.findViewById(id);
      if (horizontalflip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftrotate;
      ImageView leftrotate = rootView.findViewById(id);
      if (leftrotate == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rightrotate;
      ImageView rightrotate = rootView.findViewById(id);
      if (rightrotate == null) {
        break missingId;
      }

      id = R.id.verticalflip;
      ImageView verticalflip = rootView.findViewById(id);
      if (verticalflip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new ActivityOrientationBinding((RelativeLayout) rootView, btnBck, done, footer, header,
          headertext, horizontalflip, image, leftrotate, rel, rightrotate, verticalflip);
    }
    // getResourceName gives the full resource name of the missing id for the message. If the id
    // itself cannot be resolved, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
