/*
 * Acts as an editing hub for a bitmap the caller places in the static bitmap field before starting
 * it. The working image lives in bitmapToSave, a field inherited from ActivityIfNeedLogin, and
 * each tool button starts a separate activity. onResume shows bitmapToSave again each time one of
 * those activities returns. Done either runs saveAction or leaves a copy in resultBitmap and
 * returns RESULT_OK, depending on the isSave extra. Holding compare shows the original, and
 * onDestroy recycles and clears both bitmaps.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.ActivityIfNeedLogin;
import cn.rennolor.idphoto.util.StatusBarUtil;

public class ActivityPhotoEditor extends ActivityIfNeedLogin {

  /**
   * Input set by the caller before launch. If it is null on entry, the error dialog appears;
   * onDestroy recycles it and sets it back to null.
   */
  public static Bitmap bitmap;
  /**
   * Output for callers when isSave is false: an independent copy of the working bitmap, set just
   * before RESULT_OK.
   */
  public static Bitmap resultBitmap;

  private ImageView image;
  private boolean isSave;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_editor);

    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.setRootViewFitsSystemWindows(this, true);
    // 设置状态栏文字颜色及图标为深色
    StatusBarUtil.setStatusBarDarkTheme(this, true);

    // Chooses what Done does; it defaults to false, which returns the result instead of saving.
    isSave = getIntent().getBooleanExtra("isSave", false);

    TextView headerText = findViewById(R.id.headertext);
    ImageView enhancer = findViewById(R.id.enhancer);
    ImageView orientation = findViewById(R.id.orientation);
    ImageView effects = findViewById(R.id.effects);
    ImageView overlays = findViewById(R.id.overlays);
    ImageView frames = findViewById(R.id.frames);
    ImageView border = findViewById(R.id.border);
    ImageView done = findViewById(R.id.done);
    ImageView compare = findViewById(R.id.compare);

    image = findViewById(R.id.image);

    if (bitmap != null) {
      // The working bitmap starts as the same object as the input, not a copy, so both fields
      // point at one bitmap until bitmapToSave is replaced.
      bitmapToSave = bitmap;
    } else {
      // With no input there is nothing to edit: the dialog cannot be cancelled, and its only
      // button closes the activity.
      AlertDialog dialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
              .setTitle(getResources().getString(R.string.editor_dialog_title))
              .setMessage(getResources().getString(R.string.editor_dialog_msg))
              .setCancelable(false)
              .setPositiveButton(getResources().getString(R.string.editor_ok), (d, which) -> {
                d.dismiss();
                finish();
              })
              .create();
      Window window = dialog.getWindow();
      if (window != null) {
        window.getAttributes().windowAnimations = android.R.style.Animation_Dialog;
      }
      dialog.show();
    }

    image.setImageBitmap(bitmap);
    headerText.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf"));
    findViewById(R.id.btn_bck).setOnClickListener(new BackClickListener());
    enhancer.setOnClickListener(new CbssClickListener());
    orientation.setOnClickListener(new OrientationClickListener());
    effects.setOnClickListener(new EffectsClickListener());
    overlays.setOnClickListener(new OverlaysClickListener());
    frames.setOnClickListener(v -> {
      startActivity(new Intent(this, FramesActivity.class));
    });
    border.setOnClickListener(v -> {
      startActivity(new Intent(this, BorderActivity.class));
    });
    done.setOnClickListener(v -> {
      // Done does nothing while there is no working bitmap.
      if (bitmapToSave != null) {

        if (isSave) {
          saveAction();
        } else {
          // The mutable copy is made before recycling, so resultBitmap stays usable after the
          // working bitmap's memory is freed.
          resultBitmap = bitmapToSave.copy(bitmapToSave.getConfig(), true);
          bitmapToSave.recycle();
          setResult(RESULT_OK);
          finish();
        }
      }
    });

    // Pressing compare shows the original input, and releasing it goes back to the working bitmap.
    compare.setOnTouchListener((v, event) -> {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          image.setImageBitmap(bitmap);
          break;
        case MotionEvent.ACTION_UP:
          image.setImageBitmap(bitmapToSave);
          break;
      }
      // Every event is consumed so the gesture keeps coming here and ACTION_UP can restore the
      // edited view.
      return true;
    });
  }

  /**
   * System back closes the activity at once and skips the unsaved-changes prompt that the
   * on-screen back button opens.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override protected void onResume() {
    super.onResume();
    image.setImageBitmap(bitmapToSave);
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Both bitmaps are recycled and set to null, so a later launch without a new input shows the
    // error dialog instead of reusing freed memory.
    if (bitmap != null) {
      bitmap.recycle();
      bitmap = null;
    }

    if (bitmapToSave != null) {
      bitmapToSave.recycle();
      bitmapToSave = null;
    }
  }

  class BackClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
      exit();
    }
  }

  class CbssClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
      startActivity(new Intent(ActivityPhotoEditor.this, CBSSActivity.class));
    }
  }

  class OrientationClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
      startActivity(new Intent(ActivityPhotoEditor.this, OrientationActivity.class));
    }
  }

  class EffectsClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
      startActivity(new Intent(ActivityPhotoEditor.this, EffectsActivity.class));
    }
  }

  class OverlaysClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
      startActivity(new Intent(ActivityPhotoEditor.this, OverlaysActivity.class));
    }
  }

  @Override protected boolean isSaveImageRecycle() {
    return false;
  }

  /**
   * Asks for confirmation before leaving without saving: OK finishes the activity, Cancel only
   * closes the prompt, and tapping outside does nothing.
   */
  private void exit() {
    View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
    androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setView(dialogView).create();
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(R.color.transparent);
      window.setGravity(Gravity.CENTER);
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    dialog.show();

    ((ImageView) dialogView.findViewById(R.id.icon)).setImageResource(R.mipmap.ic_launcher);
    ((TextView) dialogView.findViewById(R.id.title)).setText("未保存");
    ((TextView) dialogView.findViewById(R.id.msg)).setText("确定退出吗？");
    dialogView.findViewById(R.id.ok).setOnClickListener(v -> {
      dialog.dismiss();
      finish();
    });

    dialogView.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
  }

}
