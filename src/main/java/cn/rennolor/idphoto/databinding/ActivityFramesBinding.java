/*
 * Gives typed, final fields for the views of the activity_frames layout: an ImageButton, three
 * ImageViews, three RelativeLayout sections, a TextView and thirty Buttons. Both inflate overloads
 * lead to bind, which finds each id once, in a fixed order, and builds the binding only after all
 * of them are found, so no field of a returned object is null. A missing id makes bind throw with
 * that id's resource name. The top view must be a RelativeLayout, since bind casts it to one.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

/**
 * The constructor is private, so only bind creates instances. The object holds nothing beyond the
 * views it was built with, and every field is set once.
 */
public final class ActivityFramesBinding implements ViewBinding {
  /**
   * Private top view reached through getRoot; it is the same object that was passed to bind.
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
  public final Button f1;

  @NonNull
  public final Button f10;

  @NonNull
  public final Button f11;

  @NonNull
  public final Button f12;

  @NonNull
  public final Button f13;

  @NonNull
  public final Button f14;

  @NonNull
  public final Button f15;

  @NonNull
  public final Button f16;

  @NonNull
  public final Button f17;

  @NonNull
  public final Button f18;

  @NonNull
  public final Button f19;

  @NonNull
  public final Button f2;

  @NonNull
  public final Button f20;

  @NonNull
  public final Button f21;

  @NonNull
  public final Button f22;

  @NonNull
  public final Button f23;

  @NonNull
  public final Button f24;

  @NonNull
  public final Button f25;

  @NonNull
  public final Button f26;

  @NonNull
  public final Button f27;

  @NonNull
  public final Button f28;

  @NonNull
  public final Button f29;

  @NonNull
  public final Button f3;

  @NonNull
  public final Button f30;

  @NonNull
  public final Button f4;

  @NonNull
  public final Button f5;

  @NonNull
  public final Button f6;

  @NonNull
  public final Button f7;

  @NonNull
  public final Button f8;

  @NonNull
  public final Button f9;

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

  /**
   * Arguments are matched by position to the call in bind and must stay in the same order. Thirty
   * parameters share the Button type, so swapping two of them would compile and put the wrong
   * button in a field.
   */
  private ActivityFramesBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBck,
      @NonNull ImageView compare, @NonNull ImageView done, @NonNull Button f1, @NonNull Button f10,
      @NonNull Button f11, @NonNull Button f12, @NonNull Button f13, @NonNull Button f14,
      @NonNull Button f15, @NonNull Button f16, @NonNull Button f17, @NonNull Button f18,
      @NonNull Button f19, @NonNull Button f2, @NonNull Button f20, @NonNull Button f21,
      @NonNull Button f22, @NonNull Button f23, @NonNull Button f24, @NonNull Button f25,
      @NonNull Button f26, @NonNull Button f27, @NonNull Button f28, @NonNull Button f29,
      @NonNull Button f3, @NonNull Button f30, @NonNull Button f4, @NonNull Button f5,
      @NonNull Button f6, @NonNull Button f7, @NonNull Button f8, @NonNull Button f9,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout header,
      @NonNull TextView headertext, @NonNull ImageView image, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.compare = compare;
    this.done = done;
    this.f1 = f1;
    this.f10 = f10;
    this.f11 = f11;
    this.f12 = f12;
    this.f13 = f13;
    this.f14 = f14;
    this.f15 = f15;
    this.f16 = f16;
    this.f17 = f17;
    this.f18 = f18;
    this.f19 = f19;
    this.f2 = f2;
    this.f20 = f20;
    this.f21 = f21;
    this.f22 = f22;
    this.f23 = f23;
    this.f24 = f24;
    this.f25 = f25;
    this.f26 = f26;
    this.f27 = f27;
    this.f28 = f28;
    this.f29 = f29;
    this.f3 = f3;
    this.f30 = f30;
    this.f4 = f4;
    this.f5 = f5;
    this.f6 = f6;
    this.f7 = f7;
    this.f8 = f8;
    this.f9 = f9;
    this.footer = footer;
    this.header = header;
    this.headertext = headertext;
    this.image = image;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root from the layout
    // file. They come from whatever container the root is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, as bind
    // requires. A given parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_frames, parent, false);
    // Attaching by hand keeps it optional. A true flag with a null parent throws
    // NullPointerException here, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block. Only a full run of successful
    // lookups reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was being looked
      // for.
      id = R.id.btn_bck;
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

      // The numbered ids are checked in text order (f1, f10 … f19, f2, f20 … f29, f3, f30, f4 …).
      // With f3 and f25 both absent, the message names f25, because f25 is checked before f3.
      id = R.id.f1;
      // findViewById returns null when neither rootView nor any descendant has the id. A view with
      // the id but not a Button fails with ClassCastException at this assignment instead.
      Button f1 = rootView.findViewById(id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f10;
      Button f10 = rootView.findViewById(id);
      if (f10 == null) {
        break missingId;
      }

      id = R.id.f11;
      Button f11 = rootView.findViewById(id);
      if (f11 == null) {
        break missingId;
      }

      id = R.id.f12;
      Button f12 = rootView.findViewById(id);
      if (f12 == null) {
        break missingId;
      }

      id = R.id.f13;
      Button f13 = rootView.findViewById(id);
      if (f13 == null) {
        break missingId;
      }

      id = R.id.f14;
      Button f14 = rootView.findViewById(id);
      if (f14 == null) {
        break missingId;
      }

      id = R.id.f15;
      Button f15 = rootView.findViewById(id);
      if (f15 == null) {
        break missingId;
      }

      id = R.id.f16;
      Button f16 = rootView.findViewById(id);
      if (f16 == null) {
        break missingId;
      }

      id = R.id.f17;
      Button f17 = rootView.findViewById(id);
      if (f17 == null) {
        break missingId;
      }

      id = R.id.f18;
      Button f18 = rootView.findViewById(id);
      if (f18 == null) {
        break missingId;
      }

      id = R.id.f19;
      Button f19 = rootView.findViewById(id);
      if (f19 == null) {
        break missingId;
      }

      id = R.id.f2;
      Button f2 = rootView.findViewById(id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f20;
      Button f20 = rootView.findViewById(id);
      if (f20 == null) {
        break missingId;
      }

      id = R.id.f21;
      Button f21 = rootView.findViewById(id);
      if (f21 == null) {
        break missingId;
      }

      id = R.id.f22;
      Button f22 = rootView.findViewById(id);
      if (f22 == null) {
        break missingId;
      }

      id = R.id.f23;
      Button f23 = rootView.findViewById(id);
      if (f23 == null) {
        break missingId;
      }

      id = R.id.f24;
      Button f24 = rootView.findViewById(id);
      if (f24 == null) {
        break missingId;
      }

      id = R.id.f25;
      Button f25 = rootView.findViewById(id);
      if (f25 == null) {
        break missingId;
      }

      id = R.id.f26;
      Button f26 = rootView.findViewById(id);
      if (f26 == null) {
        break missingId;
      }

      id = R.id.f27;
      Button f27 = rootView.findViewById(id);
      if (f27 == null) {
        break missingId;
      }

      id = R.id.f28;
      Button f28 = rootView.findViewById(id);
      if (f28 == null) {
        break missingId;
      }

      id = R.id.f29;
      Button f29 = rootView.findViewById(id);
      if (f29 == null) {
        break missingId;
      }

      id = R.id.f3;
      Button f3 = rootView.findViewById(id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f30;
      Button f30 = rootView.findViewById(id);
      if (f30 == null) {
        break missingId;
      }

      id = R.id.f4;
      Button f4 = rootView.findViewById(id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.f5;
      Button f5 = rootView.findViewById(id);
      if (f5 == null) {
        break missingId;
      }

      id = R.id.f6;
      Button f6 = rootView.findViewById(id);
      if (f6 == null) {
        break missingId;
      }

      id = R.id.f7;
      Button f7 = rootView.findViewById(id);
      if (f7 == null) {
        break missingId;
      }

      id = R.id.f8;
      Button f8 = rootView.findViewById(id);
      if (f8 == null) {
        break missingId;
      }

      id = R.id.f9;
      Button f9 = rootView.findViewById(id);
      if (f9 == null) {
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

      // Reached only when every lookup returned a view. The cast fails with ClassCastException
      // unless the root given to bind is a RelativeLayout.
      return new ActivityFramesBinding((RelativeLayout) rootView, btnBck, compare, done, f1, f10,
          f11, f12, f13, f14, f15, f16, f17, f18, f19, f2, f20, f21, f22, f23, f24, f25, f26, f27,
          f28, f29, f3, f30, f4, f5, f6, f7, f8, f9, footer, header, headertext, image, rel);
    }
    // Resolves the id left in place by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
