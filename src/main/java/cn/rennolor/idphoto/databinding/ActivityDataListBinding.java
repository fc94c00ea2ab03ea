/*
 * Binds the list screen from R.layout.activity_data_list to a RecyclerView, a SwipeRefreshLayout
 * and a Toolbar. The inflate methods build the tree and call bind, which requires all three IDs
 * and a ConstraintLayout root. If any lookup fails, bind throws a NullPointerException naming the
 * ID.
 */
package cn.rennolor.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.rennolor.idphoto.R;

public final class ActivityDataListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor is private, so bind is the only source of instances and every field is
     * non-null.
     */
    private ActivityDataListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataListBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup fails, the code breaks out of this block with id still set to that view's
        // ID. Example: with no refresh view in the layout, the toolbar lookup never runs.
        missingId: {
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the three lookups have passed.
            return new ActivityDataListBinding((ConstraintLayout) rootView, list, refresh, toolbar);
        }
        // The failed ID is turned into its full resource name so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
