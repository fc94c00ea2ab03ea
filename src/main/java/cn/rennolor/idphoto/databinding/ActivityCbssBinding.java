/*
 * Binds the seventeen child views of the activity_cbss layout, which has a RelativeLayout root, to
 * typed fields. These include a GPUImageView from this app's gpuimage package and four SeekBar and
 * TextView pairs that share a prefix (br, co, sa, sh). The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up each child in turn, stops at the first id that yields
 * null and throws NullPointerException with that id's resource name. It builds the binding only
 * when every child is present, so no field is ever null.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.gpuimage.GPUImageView;

public final class ActivityCbssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * brseek and brtext, like the co, sa and sh pairs below, are separate views; nothing in this
   * class links a bar to its label.
   */
  @NonNull
  public final SeekBar brseek;

  @NonNull
  public final TextView brtext;

  @NonNull
  public final ImageButton btnBck;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final SeekBar coseek;

  @NonNull
  public final TextView cotext;

  @NonNull
  public final ImageView done;

  /**
   * footer is a LinearLayout here, while header and rel are RelativeLayouts; the layout must use
   * these types or the implicit cast in the lookup fails.
   */
  @NonNull
  public final LinearLayout footer;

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
  public final SeekBar saseek;

  @NonNull
  public final TextView satext;

  @NonNull
  public final SeekBar shseek;

  @NonNull
  public final TextView shtext;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCbssBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar brseek,
      @NonNull TextView brtext, @NonNull ImageButton btnBck, @NonNull ImageView compare,
      @NonNull SeekBar coseek, @NonNull TextView cotext, @NonNull ImageView done,
      @NonNull LinearLayout footer, @NonNull GPUImageView gpuimage, @NonNull RelativeLayout header,
      @NonNull TextView headertext, @NonNull ImageView image1, @NonNull RelativeLayout rel,
      @NonNull SeekBar saseek, @NonNull TextView satext, @NonNull SeekBar shseek,
      @NonNull TextView shtext) {
    this.rootView = rootView;
    this.brseek = brseek;
    this.brtext = brtext;
    this.btnBck = btnBck;
    this.compare = compare;
    this.coseek = coseek;
    this.cotext = cotext;
    this.done = done;
    this.footer = footer;
    this.gpuimage = gpuimage;
    this.header = header;
    this.headertext = headertext;
    this.image1 = image1;
    this.rel = rel;
    this.saseek = saseek;
    this.satext = satext;
    this.shseek = shseek;
    this.shtext = shtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityCbssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout parameters, and the root is
    // added to it below when asked. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cbss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the activity_cbss root itself, a RelativeLayout, because it is cast rather
   * than looked up.
   */
  @NonNull
  public static ActivityCbssBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.brseek;
      SeekBar brseek = rootView.findViewById(id);
      if (brseek == null) {
        break missingId;
      }

      id = R.id.brtext;
      TextView brtext = rootView.findViewById(id);
      if (brtext == null) {
        break missingId;
      }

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

      id = R.id.coseek;
      SeekBar coseek = rootView.findViewById(id);
      if (coseek == null) {
        break missingId;
      }

      id = R.id.cotext;
      TextView cotext = rootView.findViewById(id);
      if (cotext == null) {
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

      id = R.id.gpuimage;
      // The view under this id must be a cn.rennolor.idphoto.gpuimage.GPUImageView; any other
      // class fails the implicit cast with ClassCastException.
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

      id = R.id.saseek;
      SeekBar saseek = rootView.findViewById(id);
      if (saseek == null) {
        break missingId;
      }

      id = R.id.satext;
      TextView satext = rootView.findViewById(id);
      if (satext == null) {
        break missingId;
      }

      id = R.id.shseek;
      SeekBar shseek = rootView.findViewById(id);
      if (shseek == null) {
        break missingId;
      }

      id = R.id.shtext;
      TextView shtext = rootView.findViewById(id);
      if (shtext == null) {
        break missingId;
      }

      // The cast of rootView happens only after all seventeen lookups succeed, so a wrong root
      // type surfaces here as ClassCastException rather than as a missing view.
      return new ActivityCbssBinding((RelativeLayout) rootView, brseek, brtext, btnBck, compare,
          coseek, cotext, done, footer, gpuimage, header, headertext, image1, rel, saseek, satext,
          shseek, shtext);
    }
    // getResourceName resolves the id held from the failed lookup; for example, a layout lacking
    // only shtext reports its full id name, cn.rennolor.idphoto:id/shtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
