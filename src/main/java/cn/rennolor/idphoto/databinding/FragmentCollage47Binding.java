/*
 * Looks up the views of the collage layout once and keeps them in typed final fields, so callers
 * can reach each divider, rounded frame, filter image view and container without their own
 * lookups. Callers either use one of the inflate overloads, which inflate the layout and pass the
 * result to bind, or call bind on a root that is already inflated. bind looks up every id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when all 47 lookups succeed does it call the private constructor, which just stores the
 * references. The root must be a RelativeLayout, because bind casts it when it builds the binding.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.ui.view.GLFilterImageView;
import cn.rennolor.idphoto.ui.view.RoundCornerFrameLayout;

/**
 * Instances hold fixed references: every field is final and set once in the constructor, so a new
 * binding is needed if the layout is inflated again.
 */
public final class FragmentCollage47Binding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, cast to RelativeLayout, and is exposed only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The nine div fields are typed as plain View, so their lookups succeed for a view of any
     * class with the matching id.
     */
    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final View div3;

    @NonNull
    public final View div4;

    @NonNull
    public final View div5;

    @NonNull
    public final View div6;

    @NonNull
    public final View div7;

    @NonNull
    public final View div8;

    @NonNull
    public final View div9;

    /**
     * Fields and constructor parameters follow the sort order of the id names, so fl10 comes right
     * after fl1. This matters when editing the positional constructor call in bind.
     */
    @NonNull
    public final RoundCornerFrameLayout fl1;

    @NonNull
    public final RoundCornerFrameLayout fl10;

    @NonNull
    public final RoundCornerFrameLayout fl2;

    @NonNull
    public final RoundCornerFrameLayout fl3;

    @NonNull
    public final RoundCornerFrameLayout fl4;

    @NonNull
    public final RoundCornerFrameLayout fl5;

    @NonNull
    public final RoundCornerFrameLayout fl6;

    @NonNull
    public final RoundCornerFrameLayout fl7;

    @NonNull
    public final RoundCornerFrameLayout fl8;

    @NonNull
    public final RoundCornerFrameLayout fl9;

    /**
     * Filled from the lookup of R.id.glview_container.
     */
    @NonNull
    public final RelativeLayout glviewContainer;

    /**
     * The ten img fields are GLFilterImageView instances, checked only by the implicit cast in
     * bind.
     */
    @NonNull
    public final GLFilterImageView img1;

    @NonNull
    public final GLFilterImageView img10;

    @NonNull
    public final GLFilterImageView img2;

    @NonNull
    public final GLFilterImageView img3;

    @NonNull
    public final GLFilterImageView img4;

    @NonNull
    public final GLFilterImageView img5;

    @NonNull
    public final GLFilterImageView img6;

    @NonNull
    public final GLFilterImageView img7;

    @NonNull
    public final GLFilterImageView img8;

    @NonNull
    public final GLFilterImageView img9;

    /**
     * Filled from the lookup of R.id.main_rel.
     */
    @NonNull
    public final RelativeLayout mainRel;

    /**
     * The sixteen rl fields run rl1, rl10 to rl16, then rl2 to rl9, following the same sort order
     * as the other groups.
     */
    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl10;

    @NonNull
    public final RelativeLayout rl11;

    @NonNull
    public final RelativeLayout rl12;

    @NonNull
    public final RelativeLayout rl13;

    @NonNull
    public final RelativeLayout rl14;

    @NonNull
    public final RelativeLayout rl15;

    @NonNull
    public final RelativeLayout rl16;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rl7;

    @NonNull
    public final RelativeLayout rl8;

    @NonNull
    public final RelativeLayout rl9;

    /**
     * Only bind calls this constructor, and it does so after every lookup has returned a non-null
     * view. Many parameters share a type, so swapping two arguments of the same type compiles but
     * puts the wrong view in a field.
     */
    private FragmentCollage47Binding(@NonNull RelativeLayout rootView, @NonNull View div1,
            @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
            @NonNull View div6, @NonNull View div7, @NonNull View div8, @NonNull View div9,
            @NonNull RoundCornerFrameLayout fl1, @NonNull RoundCornerFrameLayout fl10,
            @NonNull RoundCornerFrameLayout fl2, @NonNull RoundCornerFrameLayout fl3,
            @NonNull RoundCornerFrameLayout fl4, @NonNull RoundCornerFrameLayout fl5,
            @NonNull RoundCornerFrameLayout fl6, @NonNull RoundCornerFrameLayout fl7,
            @NonNull RoundCornerFrameLayout fl8, @NonNull RoundCornerFrameLayout fl9,
            @NonNull RelativeLayout glviewContainer, @NonNull GLFilterImageView img1,
            @NonNull GLFilterImageView img10, @NonNull GLFilterImageView img2,
            @NonNull GLFilterImageView img3, @NonNull GLFilterImageView img4,
            @NonNull GLFilterImageView img5, @NonNull GLFilterImageView img6,
            @NonNull GLFilterImageView img7, @NonNull GLFilterImageView img8,
            @NonNull GLFilterImageView img9, @NonNull RelativeLayout mainRel,
            @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl10, @NonNull RelativeLayout rl11,
            @NonNull RelativeLayout rl12, @NonNull RelativeLayout rl13, @NonNull RelativeLayout rl14,
            @NonNull RelativeLayout rl15, @NonNull RelativeLayout rl16, @NonNull RelativeLayout rl2,
            @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
            @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8,
            @NonNull RelativeLayout rl9) {
        // Plain assignments with no checks of their own; the non-null guarantee comes entirely
        // from bind.
        this.rootView = rootView;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.div5 = div5;
        this.div6 = div6;
        this.div7 = div7;
        this.div8 = div8;
        this.div9 = div9;
        this.fl1 = fl1;
        this.fl10 = fl10;
        this.fl2 = fl2;
        this.fl3 = fl3;
        this.fl4 = fl4;
        this.fl5 = fl5;
        this.fl6 = fl6;
        this.fl7 = fl7;
        this.fl8 = fl8;
        this.fl9 = fl9;
        this.glviewContainer = glviewContainer;
        this.img1 = img1;
        this.img10 = img10;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.mainRel = mainRel;
        this.rl1 = rl1;
        this.rl10 = rl10;
        this.rl11 = rl11;
        this.rl12 = rl12;
        this.rl13 = rl13;
        this.rl14 = rl14;
        this.rl15 = rl15;
        this.rl16 = rl16;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.rl9 = rl9;
    }

    /**
     * Returns the view that was passed to bind. It is never the parent passed to inflate, even
     * when attachToParent is true.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. Without a parent, the inflater does not generate layout params from
     * the root's layout attributes, so the caller must supply params when it adds the root to a
     * container.
     */
    @NonNull
    public static FragmentCollage47Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent may be passed without attaching, so the inflater can still build suitable layout
     * params for the root. If attachToParent is true while parent is null, the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentCollage47Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. When the inflater attaches the view itself, it
        // returns the parent rather than the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_collage_47, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated layout itself,
            // which is the view bind expects.
            parent.addView(root);
        }
        // Any failure in bind surfaces here after root has already been added to the parent when
        // attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose subtree has these ids. A root that is not a
     * RelativeLayout passes every lookup and then fails with ClassCastException at the constructor
     * call.
     */
    @NonNull
    public static FragmentCollage47Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves this labeled block and skips the return, so control falls through to
        // the throw below with id still holding the id whose lookup came back null.
        missingId: {
            // Setting id before each lookup is what lets the error name the exact view that is
            // missing. If div1 is absent, id is still R.id.div1 when the block is left.
            id = R.id.div1;
            View div1 = rootView.findViewById(id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.div2;
            View div2 = rootView.findViewById(id);
            if (div2 == null) {
                break missingId;
            }

            id = R.id.div3;
            View div3 = rootView.findViewById(id);
            if (div3 == null) {
                break missingId;
            }

            id = R.id.div4;
            View div4 = rootView.findViewById(id);
            if (div4 == null) {
                break missingId;
            }

            id = R.id.div5;
            View div5 = rootView.findViewById(id);
            if (div5 == null) {
                break missingId;
            }

            id = R.id.div6;
            View div6 = rootView.findViewById(id);
            if (div6 == null) {
                break missingId;
            }

            id = R.id.div7;
            View div7 = rootView.findViewById(id);
            if (div7 == null) {
                break missingId;
            }

            id = R.id.div8;
            View div8 = rootView.findViewById(id);
            if (div8 == null) {
                break missingId;
            }

            id = R.id.div9;
            View div9 = rootView.findViewById(id);
            if (div9 == null) {
                break missingId;
            }

            id = R.id.fl1;
            // A view that has this id but a different class makes the implicit cast fail with
            // ClassCastException, not the missing-view error below. The same holds for every typed
            // lookup that follows.
            RoundCornerFrameLayout fl1 = rootView.findViewById(id);
            if (fl1 == null) {
                break missingId;
            }

            id = R.id.fl10;
            RoundCornerFrameLayout fl10 = rootView.findViewById(id);
            if (fl10 == null) {
                break missingId;
            }

            id = R.id.fl2;
            RoundCornerFrameLayout fl2 = rootView.findViewById(id);
            if (fl2 == null) {
                break missingId;
            }

            id = R.id.fl3;
            RoundCornerFrameLayout fl3 = rootView.findViewById(id);
            if (fl3 == null) {
                break missingId;
            }

            id = R.id.fl4;
            RoundCornerFrameLayout fl4 = rootView.findViewById(id);
            if (fl4 == null) {
                break missingId;
            }

            id = R.id.fl5;
            RoundCornerFrameLayout fl5 = rootView.findViewById(id);
            if (fl5 == null) {
                break missingId;
            }

            id = R.id.fl6;
            RoundCornerFrameLayout fl6 = rootView.findViewById(id);
            if (fl6 == null) {
                break missingId;
            }

            id = R.id.fl7;
            RoundCornerFrameLayout fl7 = rootView.findViewById(id);
            if (fl7 == null) {
                break missingId;
            }

            id = R.id.fl8;
            RoundCornerFrameLayout fl8 = rootView.findViewById(id);
            if (fl8 == null) {
                break missingId;
            }

            id = R.id.fl9;
            RoundCornerFrameLayout fl9 = rootView.findViewById(id);
            if (fl9 == null) {
                break missingId;
            }

            // The id name uses an underscore, unlike the field name that holds the result.
            id = R.id.glview_container;
            RelativeLayout glviewContainer = rootView.findViewById(id);
            if (glviewContainer == null) {
                break missingId;
            }

            // Lookups for the image views follow the same sort order as the fields, so img10 is
            // checked before img2.
            id = R.id.img1;
            GLFilterImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img10;
            GLFilterImageView img10 = rootView.findViewById(id);
            if (img10 == null) {
                break missingId;
            }

            id = R.id.img2;
            GLFilterImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            GLFilterImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            GLFilterImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            GLFilterImageView img5 = rootView.findViewById(id);
            if (img5 == null) {
                break missingId;
            }

            id = R.id.img6;
            GLFilterImageView img6 = rootView.findViewById(id);
            if (img6 == null) {
                break missingId;
            }

            id = R.id.img7;
            GLFilterImageView img7 = rootView.findViewById(id);
            if (img7 == null) {
                break missingId;
            }

            id = R.id.img8;
            GLFilterImageView img8 = rootView.findViewById(id);
            if (img8 == null) {
                break missingId;
            }

            id = R.id.img9;
            GLFilterImageView img9 = rootView.findViewById(id);
            if (img9 == null) {
                break missingId;
            }

            // Another id whose name uses an underscore, stored in the mainRel field.
            id = R.id.main_rel;
            RelativeLayout mainRel = rootView.findViewById(id);
            if (mainRel == null) {
                break missingId;
            }

            // The sixteen rl lookups run in sort order too. If, for example, both rl2 and rl5 are
            // missing, only rl2 is reported because it is checked first.
            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl10;
            RelativeLayout rl10 = rootView.findViewById(id);
            if (rl10 == null) {
                break missingId;
            }

            id = R.id.rl11;
            RelativeLayout rl11 = rootView.findViewById(id);
            if (rl11 == null) {
                break missingId;
            }

            id = R.id.rl12;
            RelativeLayout rl12 = rootView.findViewById(id);
            if (rl12 == null) {
                break missingId;
            }

            id = R.id.rl13;
            RelativeLayout rl13 = rootView.findViewById(id);
            if (rl13 == null) {
                break missingId;
            }

            id = R.id.rl14;
            RelativeLayout rl14 = rootView.findViewById(id);
            if (rl14 == null) {
                break missingId;
            }

            id = R.id.rl15;
            RelativeLayout rl15 = rootView.findViewById(id);
            if (rl15 == null) {
                break missingId;
            }

            id = R.id.rl16;
            RelativeLayout rl16 = rootView.findViewById(id);
            if (rl16 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout rl3 = rootView.findViewById(id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl4;
            RelativeLayout rl4 = rootView.findViewById(id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl5;
            RelativeLayout rl5 = rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl6;
            RelativeLayout rl6 = rootView.findViewById(id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl7;
            RelativeLayout rl7 = rootView.findViewById(id);
            if (rl7 == null) {
                break missingId;
            }

            id = R.id.rl8;
            RelativeLayout rl8 = rootView.findViewById(id);
            if (rl8 == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 47 lookups found a view.
            id = R.id.rl9;
            RelativeLayout rl9 = rootView.findViewById(id);
            if (rl9 == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after every lookup, so a wrong root class is
            // reported only after all lookups have succeeded. The argument order must match the
            // constructor's parameter order exactly.
            return new FragmentCollage47Binding((RelativeLayout) rootView, div1, div2, div3, div4,
                    div5, div6, div7, div8, div9, fl1, fl10, fl2, fl3, fl4, fl5, fl6, fl7, fl8, fl9,
                    glviewContainer, img1, img10, img2, img3, img4, img5, img6, img7, img8, img9,
                    mainRel, rl1, rl10, rl11, rl12, rl13, rl14, rl15, rl16, rl2, rl3, rl4, rl5, rl6,
                    rl7, rl8, rl9);
        }
        // getResourceName returns the full name in package:type/entry form, so the message shows
        // which id is absent rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as NullPointerException rather than a checked exception, so
        // callers of bind and inflate are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
