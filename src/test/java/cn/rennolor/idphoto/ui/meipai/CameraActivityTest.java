/*
 * Robolectric tests that drive CameraActivity with two shadow cameras (back at 90 degrees as id 0,
 * front at 270 degrees as id 1) and a 320x470 preview surface. setUp has to run in a fixed order:
 * register the cameras, load the asset filters, reset the shared CameraParam singleton, build the
 * activity, pull the fragment's binding and render thread out by reflection, fire the surface
 * callback, and then drain both loopers. The tests check the render manager's filter slots, the
 * launched activities, and the countdown capture, which hands off a bitmap the size of the
 * preview.
 */
package cn.rennolor.idphoto.ui.meipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.FragmentCameraPreviewBinding;
import cn.rennolor.idphoto.ui.meipai.camera.CameraParam;
import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;
import cn.rennolor.idphoto.ui.view.glfilter.color.GLImageDynamicColorFilter;
import cn.rennolor.idphoto.ui.view.glfilter.resource.FilterHelper;

import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraActivityTest {
    /**
     * CameraParam is one instance shared by every test in the run, so setUp resets the fields
     * these tests depend on; otherwise id-photo mode or the front camera left on by one test would
     * carry into the next.
     */
    private final CameraParam param = CameraParam.getInstance();
    private ActivityController<CameraActivity> controller;
    private FragmentCameraPreviewBinding binding;
    private CameraRenderThread renderThread;

    @Before
    public void setUp() {
        // The cameras are registered before the activity is built, so the render thread finds them
        // when it opens one; the switch test expects id 0 to open first and id 1 after switching.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        // This fills FilterHelper's list, whose entry 0 the filter test expects to land in slot 4.
        FilterHelper.initAssetsFilter(RuntimeEnvironment.getApplication());
        param.idPhotoMode = false;
        param.backCamera = true;
        param.beauty.reset();
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Private fields are read by name, so renaming mBinding or mRenderThread in the fragment
        // breaks every test here.
        binding = ReflectionHelpers.getField(fragment, "mBinding");
        renderThread = ReflectionHelpers.getField(fragment, "mRenderThread");
        // the device makes the preview's surface available
        TextureView preview = (TextureView) binding.layoutCameraPreview.getChildAt(0);
        // The 320x470 size is what later shows up as slot 8's display height and as the captured
        // bitmap's size.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 470);
        idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    private void idle() {
        // The render thread is drained first, so anything it posts to the main looper runs in the
        // same call.
        shadowOf(renderThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GLImageFilter slot(int i) {
        // The SparseArray is keyed by slot index and returns null for an empty slot; the filter
        // test relies on that null after picking none.
        RenderManager renderManager = ReflectionHelpers.getField(renderThread, "mRenderManager");
        return ReflectionHelpers.<android.util.SparseArray<GLImageFilter>>getField(renderManager, "mFilterArrays").get(i);
    }

    private static void assertOnScreen(View... views) {
        // Advancing the main looper by 100 ms lets delayed posts run before the views are measured
        // against the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (View view : views) {
            // The visibility check alone is not enough: onScreen also requires a nonzero size and
            // a centre inside the window.
            assertTrue(view.isShown() && PhotoEditorTest.onScreen(view));
        }
    }

    private Intent capture() {
        binding.btnRecord.performClick();
        // The countdown shows 3 as soon as it is clicked; 4 s of main-looper time lets it run out
        // and hide, and idle then lets the render thread deliver the frame and start the next
        // activity.
        assertEquals("3", binding.countDownView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, binding.countDownView.getVisibility());
        idle();
        // This is null if nothing was started, so a caller's getComponent would throw.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void previewStartsAndSwitchesCamera() {
        Camera camera = ReflectionHelpers.getField(renderThread, "mCamera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(ReflectionHelpers.getField(renderThread, "mCameraTexture") instanceof SurfaceTexture);
        // 640x480 turned upright by the sensor's 90 degrees
        assertEquals(480, (int) ReflectionHelpers.getField(slot(0), "mImageWidth"));
        // Slot 1 keeps the unrotated 640 as its frame height, while slot 0's width is already 480.
        assertEquals(640, (int) ReflectionHelpers.getField(slot(1), "mFrameHeight"));
        // Slot 8's display height is the 470 surface height passed in setUp, not a camera size.
        assertEquals(470, (int) ReflectionHelpers.getField(slot(8), "mDisplayHeight"));
        assertEquals(View.GONE, binding.gallery.getVisibility());
        assertOnScreen(binding.cameraPreviewTopbar, binding.cameraPreviewTopbar.findViewById(R.id.btn_beauty),
                binding.cameraPreviewTopbar.findViewById(R.id.btn_switch_camera), binding.album, binding.btnFiler,
                binding.btnRecord, binding.idPhoto);
        binding.album.performClick();
        assertEquals(MatisseActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // Switching releases the back-camera object read at the start of this test and opens id 1.
        binding.cameraPreviewTopbar.findViewById(R.id.btn_switch_camera).performClick();
        idle();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void filterPickFillsSlotFourAndNoneClearsIt() {
        binding.btnFiler.performClick();
        idle();
        RecyclerView list = binding.fragmentBottomContainer.findViewById(R.id.preview_filter_list);
        assertOnScreen(list);
        // Adapter position 1 holds FilterHelper's entry 0, and position 0 is the choice that
        // empties slot 4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(slot(4) instanceof GLImageDynamicColorFilter);
        assertSame(FilterHelper.getFilterList().get(0), ReflectionHelpers.getField(slot(4), "mDynamicColor"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertNull(slot(4));
    }

    @Test
    public void beautyResetRestoresDefaults() {
        binding.cameraPreviewTopbar.findViewById(R.id.btn_beauty).performClick();
        idle();
        RecyclerView list = binding.fragmentBottomContainer.findViewById(R.id.preview_beauty_list);
        assertOnScreen(list);
        SeekBar smooth = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.beauty_value);
        // Progress maps to intensity as progress / 100, so 90 gives 0.9; after the reset, 0.5 and
        // progress 50 match.
        smooth.setProgress(90);
        assertEquals(0.9f, param.beauty.beautyIntensity, 1e-4f);

        binding.fragmentBottomContainer.findViewById(R.id.btn_beauty_reset).performClick();
        idle();
        assertEquals(0.5f, param.beauty.beautyIntensity, 1e-4f);
        assertEquals(50, smooth.getProgress());
    }

    @Test
    public void captureOpensEditorWithPreviewSizedBitmap() {
        Intent intent = capture();
        assertEquals(ActivityPhotoEditor.class.getName(), intent.getComponent().getClassName());
        // The captured bitmap matches the 320x470 preview surface, not the 480x640 camera frame.
        assertEquals(320, ActivityPhotoEditor.bitmap.getWidth());
        assertEquals(470, ActivityPhotoEditor.bitmap.getHeight());
    }

    @Test
    public void idPhotoModeShowsGuideAndCaptureOpensImageEdit() {
        // The head guide becomes visible at once on click, with no looper idling.
        binding.idPhoto.performClick();
        assertEquals(View.VISIBLE, binding.headLimit.getVisibility());
        Intent intent = capture();
        assertEquals("cn.rennolor.idphoto.ui.zjz.ImageEditActivity", intent.getComponent().getClassName());
        // The photo reaches the next activity as a file path extra, decoded here to check its
        // size.
        Bitmap photo = BitmapFactory.decodeFile(intent.getStringExtra("path"));
        assertEquals(320, photo.getWidth());
        assertEquals(470, photo.getHeight());
    }
}
