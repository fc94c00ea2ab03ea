/*
 * Wraps the tab_item layout, whose RelativeLayout root holds a single text view reached through
 * tabItemTxt. inflate creates the views and bind checks that the text view exists before building
 * the holder.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemTxt;

  private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItemTxt) {
    this.rootView = rootView;
    this.tabItemTxt = tabItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. It gets the root only through the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the break can only come from tab_item_txt, so any error message
    // names that id.
    missingId: {
      id = R.id.tab_item_txt;
      TextView tabItemTxt = rootView.findViewById(id);
      if (tabItemTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TabItemBinding((RelativeLayout) rootView, tabItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
