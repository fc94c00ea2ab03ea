/*
 * Gives typed, final fields for the views of the activity_effects layout, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind looks up every required id in a fixed order
 * and calls the private constructor only after all of them are found, so a returned binding never
 * holds a null field. A missing id makes bind throw, naming that id. The layout's top view must be
 * a RelativeLayout, since bind casts it to one.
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
import cn.rennolor.idphoto.gpuimage.GPUImageView;

/**
 * Implements ViewBinding so that getRoot hands back the top view that was given to bind, next to
 * the public fields for the views inside it.
 */
public final class ActivityEffectsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBck;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView e1;

  @NonNull
  public final ImageView e10;

  @NonNull
  public final ImageView e11;

  @NonNull
  public final ImageView e12;

  @NonNull
  public final ImageView e13;

  @NonNull
  public final ImageView e14;

  @NonNull
  public final ImageView e15;

  @NonNull
  public final ImageView e16;

  @NonNull
  public final ImageView e17;

  @NonNull
  public final ImageView e18;

  @NonNull
  public final ImageView e19;

  @NonNull
  public final ImageView e2;

  @NonNull
  public final ImageView e20;

  @NonNull
  public final ImageView e21;

  @NonNull
  public final ImageView e22;

  @NonNull
  public final ImageView e23;

  @NonNull
  public final ImageView e24;

  @NonNull
  public final ImageView e25;

  @NonNull
  public final ImageView e3;

  @NonNull
  public final ImageView e4;

  @NonNull
  public final ImageView e5;

  @NonNull
  public final ImageView e6;

  @NonNull
  public final ImageView e7;

  @NonNull
  public final ImageView e8;

  @NonNull
  public final ImageView e9;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final GPUImageView gpuimage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final SeekBar seek;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Arguments are matched by position to the call in bind. Both lists must change together when a
   * view is added or removed. Many parameters share the ImageView type, so a swapped pair would
   * still compile.
   */
  private ActivityEffectsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBck,
      @NonNull ImageView compare, @NonNull ImageView done, @NonNull ImageView e1,
      @NonNull ImageView e10, @NonNull ImageView e11, @NonNull ImageView e12,
      @NonNull ImageView e13, @NonNull ImageView e14, @NonNull ImageView e15,
      @NonNull ImageView e16, @NonNull ImageView e17, @NonNull ImageView e18,
      @NonNull ImageView e19, @NonNull ImageView e2, @NonNull ImageView e20,
      @NonNull ImageView e21, @NonNull ImageView e22, @NonNull ImageView e23,
      @NonNull ImageView e24, @NonNull ImageView e25, @NonNull ImageView e3,
      @NonNull ImageView e4, @NonNull ImageView e5, @NonNull ImageView e6, @NonNull ImageView e7,
      @NonNull ImageView e8, @NonNull ImageView e9, @NonNull RelativeLayout footer,
      @NonNull GPUImageView gpuimage, @NonNull RelativeLayout header, @NonNull TextView headertext,
      @NonNull ImageView image1, @NonNull RelativeLayout rel, @NonNull SeekBar seek) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.compare = compare;
    this.done = done;
    this.e1 = e1;
    this.e10 = e10;
    this.e11 = e11;
    this.e12 = e12;
    this.e13 = e13;
    this.e14 = e14;
    this.e15 = e15;
    this.e16 = e16;
    this.e17 = e17;
    this.e18 = e18;
    this.e19 = e19;
    this.e2 = e2;
    this.e20 = e20;
    this.e21 = e21;
    this.e22 = e22;
    this.e23 = e23;
    this.e24 = e24;
    this.e25 = e25;
    this.e3 = e3;
    this.e4 = e4;
    this.e5 = e5;
    this.e6 = e6;
    this.e7 = e7;
    this.e8 = e8;
    this.e9 = e9;
    this.footer = footer;
    this.gpuimage = gpuimage;
    this.header = header;
    this.headertext = headertext;
    this.image1 = image1;
    this.rel = rel;
    this.seek = seek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, cast but not copied.
    return rootView;
  }

  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from the layout file,
    // so the container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind expects. A non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_effects, parent, false);
    // Attaching is done by hand so that it stays optional. Passing true with a null parent throws
    // NullPointerException at addView, so callers must give a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the view was added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEffectsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a failed lookup, each break jumps past the block to the throw below. When every lookup
    // succeeds, the return inside the block is reached, so the code after the block runs only when
    // a view is missing.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, which is
      // the one named if the check fails.
      id = R.id.btn_bck;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. Because the result goes into a typed local, a view that has the id but an
      // incompatible type fails with ClassCastException, not at this null check.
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

      // The numbered ids are checked in text order (e1, e10 … e19, e2, e20 … e25, e3 …), and the
      // first absent one is the one reported. For example, with both e2 and e10 missing, the
      // message names e10, because e10 is checked earlier.
      id = R.id.e1;
      ImageView e1 = rootView.findViewById(id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e10;
      ImageView e10 = rootView.findViewById(id);
      if (e10 == null) {
        break missingId;
      }

      id = R.id.e11;
      ImageView e11 = rootView.findViewById(id);
      if (e11 == null) {
        break missingId;
      }

      id = R.id.e12;
      ImageView e12 = rootView.findViewById(id);
      if (e12 == null) {
        break missingId;
      }

      id = R.id.e13;
      ImageView e13 = rootView.findViewById(id);
      if (e13 == null) {
        break missingId;
      }

      id = R.id.e14;
      ImageView e14 = rootView.findViewById(id);
      if (e14 == null) {
        break missingId;
      }

      id = R.id.e15;
      ImageView e15 = rootView.findViewById(id);
      if (e15 == null) {
        break missingId;
      }

      id = R.id.e16;
      ImageView e16 = rootView.findViewById(id);
      if (e16 == null) {
        break missingId;
      }

      id = R.id.e17;
      ImageView e17 = rootView.findViewById(id);
      if (e17 == null) {
        break missingId;
      }

      id = R.id.e18;
      ImageView e18 = rootView.findViewById(id);
      if (e18 == null) {
        break missingId;
      }

      id = R.id.e19;
      ImageView e19 = rootView.findViewById(id);
      if (e19 == null) {
        break missingId;
      }

      id = R.id.e2;
      ImageView e2 = rootView.findViewById(id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e20;
      ImageView e20 = rootView.findViewById(id);
      if (e20 == null) {
        break missingId;
      }

      id = R.id.e21;
      ImageView e21 = rootView.findViewById(id);
      if (e21 == null) {
        break missingId;
      }

      id = R.id.e22;
      ImageView e22 = rootView.findViewById(id);
      if (e22 == null) {
        break missingId;
      }

      id = R.id.e23;
      ImageView e23 = rootView.findViewById(id);
      if (e23 == null) {
        break missingId;
      }

      id = R.id.e24;
      ImageView e24 = rootView.findViewById(id);
      if (e24 == null) {
        break missingId;
      }

      id = R.id.e25;
      ImageView e25 = rootView.findViewById(id);
      if (e25 == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView e3 = rootView.findViewById(id);
      if (e3 == null) {
        break missingId;
      }

      id = R.id.e4;
      ImageView e4 = rootView.findViewById(id);
      if (e4 == null) {
        break missingId;
      }

      id = R.id.e5;
      ImageView e5 = rootView.findViewById(id);
      if (e5 == null) {
        break missingId;
      }

      id = R.id.e6;
      ImageView e6 = rootView.findViewById(id);
      if (e6 == null) {
        break missingId;
      }

      id = R.id.e7;
      ImageView e7 = rootView.findViewById(id);
      if (e7 == null) {
        break missingId;
      }

      id = R.id.e8;
      ImageView e8 = rootView.findViewById(id);
      if (e8 == null) {
        break missingId;
      }

      id = R.id.e9;
      ImageView e9 = rootView.findViewById(id);
      if (e9 == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gpuimage;
      GPUImageView gpuimage = rootView.findViewById(id);
      if (gpuimage == null) {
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

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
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

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new ActivityEffectsBinding((RelativeLayout) rootView, btnBck, compare, done, e1, e10,
          e11, e12, e13, e14, e15, e16, e17, e18, e19, e2, e20, e21, e22, e23, e24, e25, e3, e4,
          e5, e6, e7, e8, e9, footer, gpuimage, header, headertext, image1, rel, seek);
    }
    // getResourceName turns the id held at the break into its full package:type/entry name, so the
    // message points at the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
