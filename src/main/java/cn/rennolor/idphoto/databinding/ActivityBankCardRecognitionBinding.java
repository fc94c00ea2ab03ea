/*
 * Holds typed references to the views of the activity_bank_card_recognition layout, whose root is
 * a RelativeLayout. Callers either use one of the inflate methods, which hand the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id and builds an instance only once all of them are found, so each public field is non-null for
 * the life of the binding. Otherwise it throws NullPointerException naming the missing id.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityBankCardRecognitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarAdd;

  @NonNull
  public final ImageView avatarDelete;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView avatarSampleImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSfz;

  @NonNull
  public final RelativeLayout currentview;

  @NonNull
  public final ImageView imgFx;

  @NonNull
  public final ImageView number;

  @NonNull
  public final TextView rnEidHintEnsureUserInfoSecurityText;

  @NonNull
  public final TextView showResult;

  /**
   * Private so that only bind creates instances, and only after all lookups have succeeded.
   */
  private ActivityBankCardRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarAdd, @NonNull ImageView avatarDelete,
      @NonNull ImageView avatarImg, @NonNull ImageView avatarSampleImg, @NonNull ImageView back,
      @NonNull Button btnSfz, @NonNull RelativeLayout currentview, @NonNull ImageView imgFx,
      @NonNull ImageView number, @NonNull TextView rnEidHintEnsureUserInfoSecurityText,
      @NonNull TextView showResult) {
    this.rootView = rootView;
    this.avatarAdd = avatarAdd;
    this.avatarDelete = avatarDelete;
    this.avatarImg = avatarImg;
    this.avatarSampleImg = avatarSampleImg;
    this.back = back;
    this.btnSfz = btnSfz;
    this.currentview = currentview;
    this.imgFx = imgFx;
    this.number = number;
    this.rnEidHintEnsureUserInfoSecurityText = rnEidHintEnsureUserInfoSecurityText;
    this.showResult = showResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBankCardRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent, when given,
    // still supplies layout parameters for the root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_card_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root and a RelativeLayout, since it is cast to that type
   * for both the root and currentview; any other root type fails with ClassCastException.
   */
  @NonNull
  public static ActivityBankCardRecognitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar_add;
      LinearLayout avatarAdd = rootView.findViewById(id);
      if (avatarAdd == null) {
        break missingId;
      }

      id = R.id.avatar_delete;
      ImageView avatarDelete = rootView.findViewById(id);
      if (avatarDelete == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatar_sample_img;
      ImageView avatarSampleImg = rootView.findViewById(id);
      if (avatarSampleImg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_sfz;
      Button btnSfz = rootView.findViewById(id);
      if (btnSfz == null) {
        break missingId;
      }

      // currentview is not searched for: it is the root view itself, so this field and getRoot
      // return the same object.
      RelativeLayout currentview = (RelativeLayout) rootView;

      id = R.id.img_fx;
      ImageView imgFx = rootView.findViewById(id);
      if (imgFx == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rn_eid_hint_ensure_user_info_security_text;
      TextView rnEidHintEnsureUserInfoSecurityText = rootView.findViewById(id);
      if (rnEidHintEnsureUserInfoSecurityText == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = rootView.findViewById(id);
      if (showResult == null) {
        break missingId;
      }

      return new ActivityBankCardRecognitionBinding((RelativeLayout) rootView, avatarAdd,
          avatarDelete, avatarImg, avatarSampleImg, back, btnSfz, currentview, imgFx, number,
          rnEidHintEnsureUserInfoSecurityText, showResult);
    }
    // Turns the numeric id left by the failed lookup into its resource name, such as
    // cn.rennolor.idphoto:id/show_result, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
