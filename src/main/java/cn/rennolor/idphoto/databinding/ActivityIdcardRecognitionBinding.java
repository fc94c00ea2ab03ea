/*
 * Gives typed, non-null references to the views of the activity_idcard_recognition layout, whose
 * root must be a RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * resolves 23 children by id in a fixed order and takes one more field, currentview, straight from
 * the root. The private constructor then stores all of them in final fields. The first id that
 * cannot be found stops the lookups and ends in a NullPointerException naming it.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

/**
 * Immutable after construction; instances come only from inflate or bind.
 */
public final class ActivityIdcardRecognitionBinding implements ViewBinding {
  /**
   * Same object as currentview; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarAdd;

  @NonNull
  public final ImageView avatarDelete;

  @NonNull
  public final TextView avatarErrotText;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView avatarSampleImg;

  @NonNull
  public final TextView back;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout currentview;

  @NonNull
  public final LinearLayout emblemAdd;

  @NonNull
  public final ImageView emblemDelete;

  @NonNull
  public final TextView emblemErrotText;

  @NonNull
  public final ImageView emblemImg;

  @NonNull
  public final ImageView emblemSampleImg;

  @NonNull
  public final ImageView fx;

  @NonNull
  public final TextView rnEidHintEnsureUserInfoSecurityText;

  @NonNull
  public final TextView rnEidUploadBackText;

  @NonNull
  public final TextView rnEidUploadFaceText;

  @NonNull
  public final TextView rnEidUploadSelfPhotoText;

  @NonNull
  public final TextView rnFrontNotComplete;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final LinearLayout switchButtonLayout;

  @NonNull
  public final TextView takeIdText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so every instance has passed bind's checks; 24 non-null views arrive in field order,
   * currentview being the root again.
   */
  private ActivityIdcardRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarAdd, @NonNull ImageView avatarDelete,
      @NonNull TextView avatarErrotText, @NonNull ImageView avatarImg,
      @NonNull ImageView avatarSampleImg, @NonNull TextView back,
      @NonNull RelativeLayout currentview, @NonNull LinearLayout emblemAdd,
      @NonNull ImageView emblemDelete, @NonNull TextView emblemErrotText,
      @NonNull ImageView emblemImg, @NonNull ImageView emblemSampleImg, @NonNull ImageView fx,
      @NonNull TextView rnEidHintEnsureUserInfoSecurityText,
      @NonNull TextView rnEidUploadBackText, @NonNull TextView rnEidUploadFaceText,
      @NonNull TextView rnEidUploadSelfPhotoText, @NonNull TextView rnFrontNotComplete,
      @NonNull TextView showResult, @NonNull LinearLayout switchButtonLayout,
      @NonNull TextView takeIdText, @NonNull TextView text, @NonNull TextView tips,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarAdd = avatarAdd;
    this.avatarDelete = avatarDelete;
    this.avatarErrotText = avatarErrotText;
    this.avatarImg = avatarImg;
    this.avatarSampleImg = avatarSampleImg;
    this.back = back;
    this.currentview = currentview;
    this.emblemAdd = emblemAdd;
    this.emblemDelete = emblemDelete;
    this.emblemErrotText = emblemErrotText;
    this.emblemImg = emblemImg;
    this.emblemSampleImg = emblemSampleImg;
    this.fx = fx;
    this.rnEidHintEnsureUserInfoSecurityText = rnEidHintEnsureUserInfoSecurityText;
    this.rnEidUploadBackText = rnEidUploadBackText;
    this.rnEidUploadFaceText = rnEidUploadFaceText;
    this.rnEidUploadSelfPhotoText = rnEidUploadSelfPhotoText;
    this.rnFrontNotComplete = rnFrontNotComplete;
    this.showResult = showResult;
    this.switchButtonLayout = switchButtonLayout;
    this.takeIdText = takeIdText;
    this.text = text;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout root, letting callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a tree with no parent: the root gets no parent layout params and is attached to nothing,
   * so the caller must place it.
   */
  @NonNull
  public static ActivityIdcardRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own root, which bind needs; with true it would
    // return the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_idcard_recognition, parent, false);
    // Precondition: attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardRecognitionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Any break jumps past the return to the throw below, carrying id of the last lookup. Example:
    // if tips is absent, the 22 lookups before it succeed, id becomes R.id.tips, the lookup
    // returns null, and the message names tips while toolbar is never checked.
    missingId: {
      id = R.id.avatar_add;
      // The variable's type drives findViewById's generic cast, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      LinearLayout avatarAdd = rootView.findViewById(id);
      if (avatarAdd == null) {
        break missingId;
      }

      id = R.id.avatar_delete;
      ImageView avatarDelete = rootView.findViewById(id);
      if (avatarDelete == null) {
        break missingId;
      }

      id = R.id.avatar_errot_text;
      TextView avatarErrotText = rootView.findViewById(id);
      if (avatarErrotText == null) {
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
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // No lookup or null check, because this field is the root itself and cannot be missing. The
      // cast throws ClassCastException if the root is not a RelativeLayout, and does so only after
      // the six lookups above have already run.
      RelativeLayout currentview = (RelativeLayout) rootView;

      id = R.id.emblem_add;
      LinearLayout emblemAdd = rootView.findViewById(id);
      if (emblemAdd == null) {
        break missingId;
      }

      id = R.id.emblem_delete;
      ImageView emblemDelete = rootView.findViewById(id);
      if (emblemDelete == null) {
        break missingId;
      }

      id = R.id.emblem_errot_text;
      TextView emblemErrotText = rootView.findViewById(id);
      if (emblemErrotText == null) {
        break missingId;
      }

      id = R.id.emblem_img;
      ImageView emblemImg = rootView.findViewById(id);
      if (emblemImg == null) {
        break missingId;
      }

      id = R.id.emblem_sample_img;
      ImageView emblemSampleImg = rootView.findViewById(id);
      if (emblemSampleImg == null) {
        break missingId;
      }

      id = R.id.fx;
      ImageView fx = rootView.findViewById(id);
      if (fx == null) {
        break missingId;
      }

      id = R.id.rn_eid_hint_ensure_user_info_security_text;
      TextView rnEidHintEnsureUserInfoSecurityText = rootView.findViewById(id);
      if (rnEidHintEnsureUserInfoSecurityText == null) {
        break missingId;
      }

      id = R.id.rn_eid_upload_back_text;
      TextView rnEidUploadBackText = rootView.findViewById(id);
      if (rnEidUploadBackText == null) {
        break missingId;
      }

      id = R.id.rn_eid_upload_face_text;
      TextView rnEidUploadFaceText = rootView.findViewById(id);
      if (rnEidUploadFaceText == null) {
        break missingId;
      }

      id = R.id.rn_eid_upload_self_photo_text;
      TextView rnEidUploadSelfPhotoText = rootView.findViewById(id);
      if (rnEidUploadSelfPhotoText == null) {
        break missingId;
      }

      id = R.id.rn_front_not_complete;
      TextView rnFrontNotComplete = rootView.findViewById(id);
      if (rnFrontNotComplete == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = rootView.findViewById(id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.switch_button_layout;
      LinearLayout switchButtonLayout = rootView.findViewById(id);
      if (switchButtonLayout == null) {
        break missingId;
      }

      id = R.id.take_id_text;
      TextView takeIdText = rootView.findViewById(id);
      if (takeIdText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Must be the androidx Toolbar; a view of another class under this id fails the typed
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all 23 lookups succeeded; the root is cast a second time here, which
      // cannot fail once the earlier cast has passed.
      return new ActivityIdcardRecognitionBinding((RelativeLayout) rootView, avatarAdd, avatarDelete,
          avatarErrotText, avatarImg, avatarSampleImg, back, currentview, emblemAdd, emblemDelete,
          emblemErrotText, emblemImg, emblemSampleImg, fx, rnEidHintEnsureUserInfoSecurityText,
          rnEidUploadBackText, rnEidUploadFaceText, rnEidUploadSelfPhotoText, rnFrontNotComplete,
          showResult, switchButtonLayout, takeIdText, text, tips, toolbar);
    }
    // Converts the numeric id back into its package:type/entry name so the message names the id,
    // such as one ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
