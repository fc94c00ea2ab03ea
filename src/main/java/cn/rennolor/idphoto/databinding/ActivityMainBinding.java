/*
 * Declares the typed handle for the activity_main data-binding layout: ten required views plus a
 * bindable HomeViewModel variable. Every static inflate and bind overload reaches the data-binding
 * runtime with layout id activity_main, and the runtime builds the concrete subclass. The
 * overloads without a component argument pass the default component from DataBindingUtil.
 * Subclasses supply setModel, while getModel reads the shared mModel field.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.meipai.HomeViewModel;
import cn.rennolor.idphoto.ui.view.ArcLayout;

import com.youth.banner.Banner;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backups;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageWaterMark;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView me;

  @NonNull
  public final RelativeLayout rlBackups;

  @NonNull
  public final ArcLayout rlBanner;

  /**
   * Current model, written by the subclass's setModel and read through getModel. It is null until
   * a model is set.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * The views arrive already found and cast by the subclass, so this constructor only stores them.
   * _localFieldCount is the number of observable fields the runtime tracks for this binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backups, Banner banner, ImageView camera, ImageView imageEdit,
      ImageView imageWaterMark, ImageView imgBank, LinearLayout llBottom, ImageView me,
      RelativeLayout rlBackups, ArcLayout rlBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backups = backups;
    this.banner = banner;
    this.camera = camera;
    this.imageEdit = imageEdit;
    this.imageWaterMark = imageWaterMark;
    this.imgBank = imgBank;
    this.llBottom = llBottom;
    this.me = me;
    this.rlBackups = rlBackups;
    this.rlBanner = rlBanner;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  /**
   * Returns whatever setModel last stored, which may be null.
   */
  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding the runtime creates for it,
    // cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds an already inflated view. The cast assumes the view was inflated from
    // activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
