/*
 * Gives typed, non-null access to the eight child views of the fragment_custom_gallery layout,
 * whose root must be a RelativeLayout. inflate builds the tree from that layout and passes its
 * root to bind. bind looks up each id in turn and stops at the first one it cannot find, throwing
 * a NullPointerException that names it. Otherwise it builds the instance through the private
 * constructor.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class FragmentCustomGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final RecyclerView folderRecyclerview;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final GridView imagesGridview;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed TextView despite its name, so the element under img_close must be a TextView or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Private, and bind is its only caller, so each field is non-null once an instance exists.
   */
  private FragmentCustomGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnOk, @NonNull RecyclerView folderRecyclerview,
      @NonNull RelativeLayout footer, @NonNull TextView headertext,
      @NonNull GridView imagesGridview, @NonNull ImageView imgArrow, @NonNull TextView imgClose,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.folderRecyclerview = folderRecyclerview;
    this.footer = footer;
    this.headertext = headertext;
    this.imagesGridview = imagesGridview;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root rather than the parent; the parent only
    // supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_custom_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btn_ok to progressBar1, and id keeps the last one tried, so
    // the exception names the first view missing in that order.
    missingId: {
      id = R.id.btn_ok;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.folder_recyclerview;
      RecyclerView folderRecyclerview = rootView.findViewById(id);
      if (folderRecyclerview == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = rootView.findViewById(id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.images_gridview;
      GridView imagesGridview = rootView.findViewById(id);
      if (imagesGridview == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last and throws ClassCastException for any other root
      // type.
      return new FragmentCustomGalleryBinding((RelativeLayout) rootView, btnOk, folderRecyclerview,
          footer, headertext, imagesGridview, imgArrow, imgClose, progressBar1);
    }
    // The message carries the full resource name, for example "cn.rennolor.idphoto:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
