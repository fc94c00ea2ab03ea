/*
 * Resolves data-bound layouts to bindings for the merged mapper that androidx's
 * DataBinderMapperImpl sets up. Only activity_main is known, and only through its root tag
 * "layout/activity_main_0". A layout id or tag it doesn't know gives null or 0, so the caller can
 * try another mapper.
 */
package cn.rennolor.idphoto;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.rennolor.idphoto.databinding.ActivityMainBindingImpl;

/** Maps the app's data-bound layout (activity_main) to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returning null at the end tells the caller this mapper has no binding for the layout.
        if (layoutId == R.layout.activity_main) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The root's tag names the layout variant, and only variant 0 of activity_main is
            // handled, so any other tag on that layout is rejected.
            if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is built from several root views here, for any layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Inverse of the tag check in getDataBinder: the same tag string maps back to
        // R.layout.activity_main, and 0 means no layout.
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 names every property at once ("_all") and id 1 the "model" variable; any other id
        // gives null.
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "model";
            default:
                return null;
        }
    }
}
