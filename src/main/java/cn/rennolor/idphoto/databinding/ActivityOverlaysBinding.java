/*
 * Holds typed references to the views of the overlays layout, so an activity can reach them
 * without doing its own lookups. Callers either use an inflate overload, which builds the tree
 * from R.layout.activity_overlays and hands its root to bind, or call bind directly on a tree they
 * already have. bind looks up every id in a fixed order. It calls the private constructor only
 * when all of them are found, so each public field of a returned binding is non-null and is never
 * reassigned.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

/**
 * Instances come only from bind, since the constructor is private. A binding holds no state beyond
 * the final view references captured at that moment.
 */
public final class ActivityOverlaysBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageButton, which is narrower than the ImageView used for compare and done. If the
   * view with id btn_bck is only a plain ImageView, bind throws ClassCastException instead of
   * reaching its null check.
   */
  @NonNull
  public final ImageButton btnBck;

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

  /**
   * The thirty Button fields o1 through o30 are declared, passed and looked up in string order of
   * their names. As a result o10 to o19 come between o1 and o2, and o30 comes between o3 and o4.
   */
  @NonNull
  public final Button o1;

  @NonNull
  public final Button o10;

  @NonNull
  public final Button o11;

  @NonNull
  public final Button o12;

  @NonNull
  public final Button o13;

  @NonNull
  public final Button o14;

  @NonNull
  public final Button o15;

  @NonNull
  public final Button o16;

  @NonNull
  public final Button o17;

  @NonNull
  public final Button o18;

  @NonNull
  public final Button o19;

  @NonNull
  public final Button o2;

  @NonNull
  public final Button o20;

  @NonNull
  public final Button o21;

  @NonNull
  public final Button o22;

  @NonNull
  public final Button o23;

  @NonNull
  public final Button o24;

  @NonNull
  public final Button o25;

  @NonNull
  public final Button o26;

  @NonNull
  public final Button o27;

  @NonNull
  public final Button o28;

  @NonNull
  public final Button o29;

  @NonNull
  public final Button o3;

  @NonNull
  public final Button o30;

  @NonNull
  public final Button o4;

  @NonNull
  public final Button o5;

  @NonNull
  public final Button o6;

  @NonNull
  public final Button o7;

  @NonNull
  public final Button o8;

  @NonNull
  public final Button o9;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final SeekBar seek;

  /**
   * Only stores the references and checks nothing, relying on bind to have rejected every null
   * lookup. Its parameter order must match the argument list in bind: thirty parameters share the
   * Button type, so a swap would still compile and would silently wire the wrong view to a field.
   */
  private ActivityOverlaysBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBck,
      @NonNull ImageView compare, @NonNull ImageView done, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView headertext, @NonNull ImageView image,
      @NonNull Button o1, @NonNull Button o10, @NonNull Button o11, @NonNull Button o12,
      @NonNull Button o13, @NonNull Button o14, @NonNull Button o15, @NonNull Button o16,
      @NonNull Button o17, @NonNull Button o18, @NonNull Button o19, @NonNull Button o2,
      @NonNull Button o20, @NonNull Button o21, @NonNull Button o22, @NonNull Button o23,
      @NonNull Button o24, @NonNull Button o25, @NonNull Button o26, @NonNull Button o27,
      @NonNull Button o28, @NonNull Button o29, @NonNull Button o3, @NonNull Button o30,
      @NonNull Button o4, @NonNull Button o5, @NonNull Button o6, @NonNull Button o7,
      @NonNull Button o8, @NonNull Button o9, @NonNull RelativeLayout rel,
      @NonNull SeekBar seek) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.compare = compare;
    this.done = done;
    this.footer = footer;
    this.header = header;
    this.headertext = headertext;
    this.image = image;
    this.o1 = o1;
    this.o10 = o10;
    this.o11 = o11;
    this.o12 = o12;
    this.o13 = o13;
    this.o14 = o14;
    this.o15 = o15;
    this.o16 = o16;
    this.o17 = o17;
    this.o18 = o18;
    this.o19 = o19;
    this.o2 = o2;
    this.o20 = o20;
    this.o21 = o21;
    this.o22 = o22;
    this.o23 = o23;
    this.o24 = o24;
    this.o25 = o25;
    this.o26 = o26;
    this.o27 = o27;
    this.o28 = o28;
    this.o29 = o29;
    this.o3 = o3;
    this.o30 = o30;
    this.o4 = o4;
    this.o5 = o5;
    this.o6 = o6;
    this.o7 = o7;
    this.o8 = o8;
    this.o9 = o9;
    this.rel = rel;
    this.seek = seek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout rather than the plain View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityOverlaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params, so
    // the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way the inflater returns the
    // layout's own root, which bind needs, rather than the parent; the parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.activity_overlays, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id holds the
    // first view found missing. For example, if compare and done are both absent, compare is
    // checked first and is the one reported.
    missingId: {
      id = R.id.btn_bck;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // adds a cast, so a view with the right id but an incompatible class throws
      // ClassCastException here rather than returning null.
      ImageButton btnBck = rootView.findViewById(id);
      if (btnBck == null) {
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

      id = R.id.o1;
      Button o1 = rootView.findViewById(id);
      if (o1 == null) {
        break missingId;
      }

      id = R.id.o10;
      Button o10 = rootView.findViewById(id);
      if (o10 == null) {
        break missingId;
      }

      id = R.id.o11;
      Button o11 = rootView.findViewById(id);
      if (o11 == null) {
        break missingId;
      }

      id = R.id.o12;
      Button o12 = rootView.findViewById(id);
      if (o12 == null) {
        break missingId;
      }

      id = R.id.o13;
      Button o13 = rootView.findViewById(id);
      if (o13 == null) {
        break missingId;
      }

      id = R.id.o14;
      Button o14 = rootView.findViewById(id);
      if (o14 == null) {
        break missingId;
      }

      id = R.id.o15;
      Button o15 = rootView.findViewById(id);
      if (o15 == null) {
        break missingId;
      }

      id = R.id.o16;
      Button o16 = rootView.findViewById(id);
      if (o16 == null) {
        break missingId;
      }

      id = R.id.o17;
      Button o17 = rootView.findViewById(id);
      if (o17 == null) {
        break missingId;
      }

      id = R.id.o18;
      Button o18 = rootView.findViewById(id);
      if (o18 == null) {
        break missingId;
      }

      id = R.id.o19;
      Button o19 = rootView.findViewById(id);
      if (o19 == null) {
        break missingId;
      }

      // o2 is checked after o19 because of the string order. So if o2 and o10 were both absent,
      // the error would name o10.
      id = R.id.o2;
      Button o2 = rootView.findViewById(id);
      if (o2 == null) {
        break missingId;
      }

      id = R.id.o20;
      Button o20 = rootView.findViewById(id);
      if (o20 == null) {
        break missingId;
      }

      id = R.id.o21;
      Button o21 = rootView.findViewById(id);
      if (o21 == null) {
        break missingId;
      }

      id = R.id.o22;
      Button o22 = rootView.findViewById(id);
      if (o22 == null) {
        break missingId;
      }

      id = R.id.o23;
      Button o23 = rootView.findViewById(id);
      if (o23 == null) {
        break missingId;
      }

      id = R.id.o24;
      Button o24 = rootView.findViewById(id);
      if (o24 == null) {
        break missingId;
      }

      id = R.id.o25;
      Button o25 = rootView.findViewById(id);
      if (o25 == null) {
        break missingId;
      }

      id = R.id.o26;
      Button o26 = rootView.findViewById(id);
      if (o26 == null) {
        break missingId;
      }

      id = R.id.o27;
      Button o27 = rootView.findViewById(id);
      if (o27 == null) {
        break missingId;
      }

      id = R.id.o28;
      Button o28 = rootView.findViewById(id);
      if (o28 == null) {
        break missingId;
      }

      id = R.id.o29;
      Button o29 = rootView.findViewById(id);
      if (o29 == null) {
        break missingId;
      }

      id = R.id.o3;
      Button o3 = rootView.findViewById(id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.o30;
      Button o30 = rootView.findViewById(id);
      if (o30 == null) {
        break missingId;
      }

      id = R.id.o4;
      Button o4 = rootView.findViewById(id);
      if (o4 == null) {
        break missingId;
      }

      id = R.id.o5;
      Button o5 = rootView.findViewById(id);
      if (o5 == null) {
        break missingId;
      }

      id = R.id.o6;
      Button o6 = rootView.findViewById(id);
      if (o6 == null) {
        break missingId;
      }

      id = R.id.o7;
      Button o7 = rootView.findViewById(id);
      if (o7 == null) {
        break missingId;
      }

      id = R.id.o8;
      Button o8 = rootView.findViewById(id);
      if (o8 == null) {
        break missingId;
      }

      id = R.id.o9;
      Button o9 = rootView.findViewById(id);
      if (o9 == null) {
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

      // Reached only after all 39 lookups have returned non-null views.
      return new ActivityOverlaysBinding((RelativeLayout) rootView, btnBck, compare, done, footer,
          header, headertext, image, o1, o10, o11, o12, o13, o14, o15, o16, o17, o18, o19, o2, o20,
          o21, o22, o23, o24, o25, o26, o27, o28, o29, o3, o30, o4, o5, o6, o7, o8, o9, rel, seek);
    }
    // getResourceName turns the stored int id back into a name of the form package:type/entry, for
    // example one ending in id/seek. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the failure points at the exact id that the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
