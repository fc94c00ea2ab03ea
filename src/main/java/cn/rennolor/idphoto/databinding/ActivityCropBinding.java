/*
 * Binds the crop screen built from R.layout.activity_crop to typed fields. Both inflate methods
 * create the view tree and pass it to bind, which looks up each required child by ID, stops at the
 * first missing one, and throws a NullPointerException naming it. On success it returns an
 * immutable holder with a CropImageView, a header and footer, and a set of buttons including
 * fifteen numbered ratio buttons. getRoot returns the RelativeLayout at the top of the tree.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
    /**
     * The root stays private and is exposed through getRoot, whose return type is narrowed to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBck;

    /**
     * The view with ID cropimage must be the app's CropImageView or a subclass, otherwise bind
     * fails with a ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final CropImageView cropimage;

    @NonNull
    public final Button cutom;

    @NonNull
    public final Button done;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView headertext;

    @NonNull
    public final Button ratio1;

    @NonNull
    public final Button ratio10;

    @NonNull
    public final Button ratio11;

    @NonNull
    public final Button ratio12;

    @NonNull
    public final Button ratio13;

    @NonNull
    public final Button ratio14;

    @NonNull
    public final Button ratio15;

    @NonNull
    public final Button ratio2;

    @NonNull
    public final Button ratio3;

    @NonNull
    public final Button ratio4;

    @NonNull
    public final Button ratio5;

    @NonNull
    public final Button ratio6;

    @NonNull
    public final Button ratio7;

    @NonNull
    public final Button ratio8;

    @NonNull
    public final Button ratio9;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final Button square;

    /**
     * The constructor is private, so instances come only from bind after every view has passed its
     * null check.
     */
    private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBck,
            @NonNull CropImageView cropimage, @NonNull Button cutom, @NonNull Button done,
            @NonNull RelativeLayout footer, @NonNull RelativeLayout header,
            @NonNull TextView headertext, @NonNull Button ratio1, @NonNull Button ratio10,
            @NonNull Button ratio11, @NonNull Button ratio12, @NonNull Button ratio13,
            @NonNull Button ratio14, @NonNull Button ratio15, @NonNull Button ratio2,
            @NonNull Button ratio3, @NonNull Button ratio4, @NonNull Button ratio5,
            @NonNull Button ratio6, @NonNull Button ratio7, @NonNull Button ratio8,
            @NonNull Button ratio9, @NonNull RelativeLayout rel, @NonNull Button square) {
        this.rootView = rootView;
        this.btnBck = btnBck;
        this.cropimage = cropimage;
        this.cutom = cutom;
        this.done = done;
        this.footer = footer;
        this.header = header;
        this.headertext = headertext;
        this.ratio1 = ratio1;
        this.ratio10 = ratio10;
        this.ratio11 = ratio11;
        this.ratio12 = ratio12;
        this.ratio13 = ratio13;
        this.ratio14 = ratio14;
        this.ratio15 = ratio15;
        this.ratio2 = ratio2;
        this.ratio3 = ratio3;
        this.ratio4 = ratio4;
        this.ratio5 = ratio5;
        this.ratio6 = ratio6;
        this.ratio7 = ratio7;
        this.ratio8 = ratio8;
        this.ratio9 = ratio9;
        this.rel = rel;
        this.square = square;
    }

    /**
     * Returns the RelativeLayout passed to bind, with no further lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no layout params from a container
     * yet.
     */
    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params, and the root is
        // not added here.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        // Attaching manually keeps root as the layout's own root view, which is what bind needs to
        // cast.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view is reported even though the root is already
        // in parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, which is cast when the binding is built, and must contain
     * every ID checked below.
     */
    @NonNull
    public static ActivityCropBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup, so after a failed check it names the view that could
        // not be found.
        int id;
        // A break here skips construction and goes to the exception. Lookups follow field order,
        // not numeric order: ratio10 through ratio15 are checked before ratio2, so if ratio2 and
        // ratio10 are both missing, the message names ratio10.
        missingId: {
            id = R.id.btn_bck;
            ImageButton btnBck = rootView.findViewById(id);
            if (btnBck == null) {
                break missingId;
            }

            id = R.id.cropimage;
            // findViewById takes its type from this variable, so a plain View under this ID causes
            // a ClassCastException, not a null.
            CropImageView cropimage = rootView.findViewById(id);
            if (cropimage == null) {
                break missingId;
            }

            id = R.id.cutom;
            Button cutom = rootView.findViewById(id);
            if (cutom == null) {
                break missingId;
            }

            id = R.id.done;
            Button done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = rootView.findViewById(id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.ratio1;
            Button ratio1 = rootView.findViewById(id);
            if (ratio1 == null) {
                break missingId;
            }

            id = R.id.ratio10;
            Button ratio10 = rootView.findViewById(id);
            if (ratio10 == null) {
                break missingId;
            }

            id = R.id.ratio11;
            Button ratio11 = rootView.findViewById(id);
            if (ratio11 == null) {
                break missingId;
            }

            id = R.id.ratio12;
            Button ratio12 = rootView.findViewById(id);
            if (ratio12 == null) {
                break missingId;
            }

            id = R.id.ratio13;
            Button ratio13 = rootView.findViewById(id);
            if (ratio13 == null) {
                break missingId;
            }

            id = R.id.ratio14;
            Button ratio14 = rootView.findViewById(id);
            if (ratio14 == null) {
                break missingId;
            }

            id = R.id.ratio15;
            Button ratio15 = rootView.findViewById(id);
            if (ratio15 == null) {
                break missingId;
            }

            id = R.id.ratio2;
            Button ratio2 = rootView.findViewById(id);
            if (ratio2 == null) {
                break missingId;
            }

            id = R.id.ratio3;
            Button ratio3 = rootView.findViewById(id);
            if (ratio3 == null) {
                break missingId;
            }

            id = R.id.ratio4;
            Button ratio4 = rootView.findViewById(id);
            if (ratio4 == null) {
                break missingId;
            }

            id = R.id.ratio5;
            Button ratio5 = rootView.findViewById(id);
            if (ratio5 == null) {
                break missingId;
            }

            id = R.id.ratio6;
            Button ratio6 = rootView.findViewById(id);
            if (ratio6 == null) {
                break missingId;
            }

            id = R.id.ratio7;
            Button ratio7 = rootView.findViewById(id);
            if (ratio7 == null) {
                break missingId;
            }

            id = R.id.ratio8;
            Button ratio8 = rootView.findViewById(id);
            if (ratio8 == null) {
                break missingId;
            }

            id = R.id.ratio9;
            Button ratio9 = rootView.findViewById(id);
            if (ratio9 == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.square;
            Button square = rootView.findViewById(id);
            if (square == null) {
                break missingId;
            }

            // Runs only after all twenty-four lookups succeed. A root of another type makes the
            // cast throw ClassCastException.
            return new ActivityCropBinding((RelativeLayout) rootView, btnBck, cropimage, cutom,
                    done, footer, header, headertext, ratio1, ratio10, ratio11, ratio12, ratio13,
                    ratio14, ratio15, ratio2, ratio3, ratio4, ratio5, ratio6, ratio7, ratio8, ratio9,
                    rel, square);
        }
        // getResourceName resolves the failed ID to its package:type/entry form, which is added to
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
