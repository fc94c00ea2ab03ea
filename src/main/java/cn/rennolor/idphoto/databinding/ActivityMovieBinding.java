/*
 * Wraps the activity_movie layout as typed references: a GL texture view, the add controls, two
 * view stubs and the nested binding of an included bottom layout. inflate builds the tree and
 * passes it to bind, which finds each view in a fixed order and binds the included layout through
 * its own binding class. bind throws on the first id it cannot find.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hw.photomovie.render.GLTextureView;

public final class ActivityMovieBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final LinearLayout movieAdd;

  @NonNull
  public final FloatingActionButton movieAddFloat;

  /**
   * Held as a binding object rather than a view, because the bottom layout is an include with its
   * own binding class.
   */
  @NonNull
  public final DemoBottomLayoutBinding movieBottomLayout;

  /**
   * These stubs are stored uninflated. Inflating one replaces it in the hierarchy, so the stored
   * reference keeps pointing to the stub and not to the inflated content.
   */
  @NonNull
  public final ViewStub movieMenuFilterStub;

  @NonNull
  public final ViewStub movieMenuTransferStub;

  private ActivityMovieBinding(@NonNull RelativeLayout rootView, @NonNull GLTextureView glTexture,
      @NonNull LinearLayout movieAdd, @NonNull FloatingActionButton movieAddFloat,
      @NonNull DemoBottomLayoutBinding movieBottomLayout, @NonNull ViewStub movieMenuFilterStub,
      @NonNull ViewStub movieMenuTransferStub) {
    this.rootView = rootView;
    this.glTexture = glTexture;
    this.movieAdd = movieAdd;
    this.movieAddFloat = movieAddFloat;
    this.movieBottomLayout = movieBottomLayout;
    this.movieMenuFilterStub = movieMenuFilterStub;
    this.movieMenuTransferStub = movieMenuTransferStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing id is reported.
    int id;
    // id always holds the last id tried, so an early exit from this block reports the view that
    // was missing.
    missingId: {
      id = R.id.gl_texture;
      GLTextureView glTexture = rootView.findViewById(id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.movie_add;
      LinearLayout movieAdd = rootView.findViewById(id);
      if (movieAdd == null) {
        break missingId;
      }

      id = R.id.movie_add_float;
      FloatingActionButton movieAddFloat = rootView.findViewById(id);
      if (movieAddFloat == null) {
        break missingId;
      }

      id = R.id.movie_bottom_layout;
      // Looked up as a plain View and only then handed to the included layout's binding class.
      View movieBottomLayout = rootView.findViewById(id);
      if (movieBottomLayout == null) {
        break missingId;
      }
      // Bound before the two stub lookups below, so any exception raised here comes before a
      // missing stub is reported.
      DemoBottomLayoutBinding binding_movieBottomLayout = DemoBottomLayoutBinding.bind(movieBottomLayout);

      id = R.id.movie_menu_filter_stub;
      ViewStub movieMenuFilterStub = rootView.findViewById(id);
      if (movieMenuFilterStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_transfer_stub;
      ViewStub movieMenuTransferStub = rootView.findViewById(id);
      if (movieMenuTransferStub == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityMovieBinding((RelativeLayout) rootView, glTexture, movieAdd, movieAddFloat,
          binding_movieBottomLayout, movieMenuFilterStub, movieMenuTransferStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
