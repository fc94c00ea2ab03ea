/*
 * Gives typed, non-null access to six child views of the fragment_filter_edit layout, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each id in field order and builds the instance through the private constructor only
 * when all of them are present. The first unresolved id ends binding with a NullPointerException
 * that names it.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.rennolor.idphoto.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFilterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * TabLayout comes from the Material Components library, so the element under tl_effect_type must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TabLayout tlEffectType;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final SeekBar valueProgress;

  @NonNull
  public final ViewPager vpEffect;

  private FragmentFilterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompare, @NonNull LinearLayout layoutProgress,
      @NonNull TabLayout tlEffectType, @NonNull TextView tvTypeValue,
      @NonNull SeekBar valueProgress, @NonNull ViewPager vpEffect) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.layoutProgress = layoutProgress;
    this.tlEffectType = tlEffectType;
    this.tvTypeValue = tvTypeValue;
    this.valueProgress = valueProgress;
    this.vpEffect = vpEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so bind receives the layout root. Attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterEditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception below, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.btn_compare;
      Button btnCompare = rootView.findViewById(id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.tl_effect_type;
      TabLayout tlEffectType = rootView.findViewById(id);
      if (tlEffectType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.value_progress;
      SeekBar valueProgress = rootView.findViewById(id);
      if (valueProgress == null) {
        break missingId;
      }

      id = R.id.vp_effect;
      ViewPager vpEffect = rootView.findViewById(id);
      if (vpEffect == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if rootView is some other type; it
      // runs only after all six lookups pass.
      return new FragmentFilterEditBinding((ConstraintLayout) rootView, btnCompare, layoutProgress,
          tlEffectType, tvTypeValue, valueProgress, vpEffect);
    }
    // getResourceName runs only on this failure path, turning the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
