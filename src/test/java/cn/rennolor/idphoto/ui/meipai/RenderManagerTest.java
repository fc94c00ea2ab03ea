/*
 * Checks the order in which RenderManager runs its filter slots, and how it spreads sizes to them.
 * The tests put Recording filters straight into the manager's private slot array. Each Recording
 * logs its input texture and returns a value that names the slot it came from, so a single list
 * shows both the order of the passes and the chain of textures between them. CameraParam is a
 * shared singleton, so tearDown resets its compare flag after each test.
 */
package cn.rennolor.idphoto.ui.meipai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseArray;

import cn.rennolor.idphoto.ui.meipai.camera.CameraParam;
import cn.rennolor.idphoto.ui.view.glfilter.GLImageFilter;
import cn.rennolor.idphoto.ui.view.glfilter.color.GLImageDynamicColorFilter;
import cn.rennolor.idphoto.ui.view.glfilter.color.bean.DynamicColor;
import cn.rennolor.idphoto.ui.view.glfilter.resource.FilterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenderManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds one entry per pass, "slot:input" for offscreen passes and "display:input" for the
     * final on-screen draw, in the order the calls happened.
     */
    private final List<String> passes = new ArrayList<>();
    private RenderManager renderManager;

    /** Records each pass and hands on texture slot*100 as its output. */
    private class Recording extends GLImageFilter {
        final int slot;

        Recording(int slot) {
            super(context);
            this.slot = slot;
        }

        /**
         * The offscreen output is slot*100+1, so the next pass's input shows which slot produced
         * it: slot 2 returns 201.
         */
        @Override
        public int drawFrameBuffer(int textureId, FloatBuffer v, FloatBuffer t) {
            passes.add(slot + ":" + textureId);
            return slot * 100 + 1;
        }

        @Override
        public boolean drawFrame(int textureId, FloatBuffer v, FloatBuffer t) {
            passes.add("display:" + textureId);
            return true;
        }
    }

    @Before
    public void setUp() {
        renderManager = new RenderManager();
        renderManager.init(context);
    }

    @After
    public void tearDown() {
        // showCompare lives on a singleton, so a value left at true would carry into the next
        // test.
        CameraParam.getInstance().showCompare = false;
    }

    /**
     * Reads the private mFilterArrays field so tests can place filters in chosen slots without
     * going through the manager's own setup.
     */
    private SparseArray<GLImageFilter> slots() {
        return ReflectionHelpers.getField(renderManager, "mFilterArrays");
    }

    @Test
    public void drawFrameRunsSlotsInOrderAndCompareSkipsEffects() {
        // Slot 3 is left empty so the trace shows that an empty slot is skipped and the texture
        // passes straight on.
        for (int slot : new int[]{0, 1, 2, 4, 5, 6, 7, 8}) {
            slots().put(slot, new Recording(slot));
        }
        // Trace: slot 0 gets 5 and returns 1, slot 1 turns 1 into 101, slot 2 turns 101 into 201,
        // slot 4 gets 201 and so on up to slot 7, which returns 701; slot 8 draws 701 to the
        // screen through drawFrame, and 701 is also what the call returns.
        assertEquals(701, renderManager.drawFrame(5, new float[16]));
        assertEquals(Arrays.asList("0:5", "1:1", "2:101", "4:201", "5:401", "6:501", "7:601", "display:701"), passes);

        passes.clear();
        CameraParam.getInstance().showCompare = true;
        // In compare mode only slot 0 runs, and its output 1 goes straight to the display slot,
        // skipping slots 1 to 7.
        assertEquals(1, renderManager.drawFrame(5, new float[16]));
        assertEquals(Arrays.asList("0:5", "display:1"), passes);
    }

    @Test
    public void sizesReachEveryFilterAndOnlyOffscreenSlotsGetFrameBuffers() {
        FilterHelper.initAssetsFilter(context);
        DynamicColor warm = FilterHelper.getFilterList().get(0);
        assertEquals("暖阳", warm.name);
        // picked before the sizes are known: set up again once both arrive
        renderManager.changeDynamicFilter(warm);
        renderManager.setTextureSize(720, 960);
        // With only the texture size known, no filter has been sized yet, so slot 0 still reports
        // width 0.
        assertEquals(0, (int) ReflectionHelpers.getField(slots().get(0), "mImageWidth"));
        renderManager.setDisplaySize(1080, 1920);

        assertTrue(slots().get(4) instanceof GLImageDynamicColorFilter);
        for (int slot : new int[]{0, 1, 4, 8}) {
            GLImageFilter filter = slots().get(slot);
            assertEquals(720, (int) ReflectionHelpers.getField(filter, "mImageWidth"));
            assertEquals(1920, (int) ReflectionHelpers.getField(filter, "mDisplayHeight"));
            // Slot 8 is the one that draws to the screen, so it gets no frame buffer and keeps
            // frame height -1; the offscreen slots get the texture height 960.
            assertEquals(slot == 8 ? -1 : 960, (int) ReflectionHelpers.getField(filter, "mFrameHeight"));
        }
        // centre crop: the middle 75% of the texture's width fills the view
        FloatBuffer display = ReflectionHelpers.getField(renderManager, "mDisplayTextureBuffer");
        // The 720x960 texture is scaled to the 1920 view height, which is a factor of 2, giving a
        // width of 1440. The 1080-wide view then shows 1080/1440 = 0.75 of it, so 0.125 is cut
        // from each side and x runs from 0.125 to 0.875.
        float[] cords = new float[8];
        display.get(cords);
        assertArrayEquals(new float[]{0.125f, 0, 0.875f, 0, 0.125f, 1, 0.875f, 1}, cords, 1e-4f);

        // Passing null removes the dynamic colour filter from slot 4 altogether, rather than
        // leaving a no-op filter there.
        renderManager.changeDynamicFilter(null);
        assertNull(slots().get(4));
    }
}
