/*
 * Loads the colour filter list once from a JSON array in assets and keeps it in a static,
 * immutable list. Each JSON object needs name and lut and may give strength, which defaults to
 * 1.0. Each entry's directory is set to the filters folder so the colour filter can build the
 * lookup image path.
 */
package cn.rennolor.idphoto.ui.view.glfilter.resource;

import android.content.Context;
import android.util.Log;

import cn.rennolor.idphoto.ui.view.glfilter.color.bean.DynamicColor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 颜色滤镜资源：assets/filters/filters.json 列出各滤镜的名称、查找表图片和强度，图片在同一目录
 */
public final class FilterHelper {
    private static final String TAG = "FilterHelper";
    private static final String FILTER_DIR = "filters";
    private static final String FILTER_JSON = "filters.json";

    /**
     * Replaced as a whole rather than changed in place, so readers on other threads see either the
     * old list or the new one. Empty until initAssetsFilter runs.
     */
    private static volatile List<DynamicColor> sFilterList = Collections.emptyList();

    private FilterHelper() {
    }

    /**
     * 读取 assets 中的全部颜色滤镜
     */
    public static void initAssetsFilter(Context context) {
        List<DynamicColor> list = new ArrayList<>();
        try {
            JSONArray filters = new JSONArray(readAsset(context, FILTER_DIR + "/" + FILTER_JSON));
            // Entries are appended as they are parsed, so if a later entry lacks name or lut, the
            // ones before it are still kept when the catch logs the error.
            for (int i = 0; i < filters.length(); i++) {
                JSONObject json = filters.getJSONObject(i);
                DynamicColor color = new DynamicColor();
                color.unzipPath = FILTER_DIR;
                color.name = json.getString("name");
                color.lut = json.getString("lut");
                color.strength = (float) json.optDouble("strength", 1.0);
                list.add(color);
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "Unable to read filters from assets", e);
        }
        // Published even after an error, so a missing or unreadable file leaves an empty list
        // instead of an exception.
        sFilterList = Collections.unmodifiableList(list);
    }

    public static List<DynamicColor> getFilterList() {
        return sFilterList;
    }

    private static String readAsset(Context context, String path) throws IOException {
        // Reads the whole asset in 1 KB chunks and decodes it as UTF-8; try-with-resources closes
        // the stream even when a read fails.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
