/*
 * Binds the views of the activity_border layout, whose root is a RelativeLayout, to typed fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each of the ten
 * child views by id and constructs the binding only when all of them exist; otherwise it throws
 * NullPointerException with the id name of the first one it cannot find.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityBorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBck;

  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final ImageView done;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final SeekBar seek;

  /**
   * Reachable only from bind, which supplies every view already checked for null.
   */
  private ActivityBorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBck,
      @NonNull ImageView colorButton, @NonNull ImageView compare, @NonNull ImageView done,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout header, @NonNull TextView headertext,
      @NonNull ImageView image, @NonNull RelativeLayout rel, @NonNull SeekBar seek) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.colorButton = colorButton;
    this.compare = compare;
    this.done = done;
    this.footer = footer;
    this.header = header;
    this.headertext = headertext;
    this.image = image;
    this.rel = rel;
    this.seek = seek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; attaching happens below so that bind always
    // receives the layout root rather than the parent. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in alphabetical order of their field names. The search stops at the
   * first null, so a layout lacking several of them reports only the earliest in that order.
   */
  @NonNull
  public static ActivityBorderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_bck;
      ImageButton btnBck = rootView.findViewById(id);
      if (btnBck == null) {
        break missingId;
      }

      id = R.id.color_button;
      ImageView colorButton = rootView.findViewById(id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.compare;
      ImageView compare = rootView.findViewById(id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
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

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = rootView.findViewById(id);
      if (seek == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root view that is not a RelativeLayout fails here
      // with ClassCastException, after all the lookups have succeeded.
      return new ActivityBorderBinding((RelativeLayout) rootView, btnBck, colorButton, compare,
          done, footer, header, headertext, image, rel, seek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
