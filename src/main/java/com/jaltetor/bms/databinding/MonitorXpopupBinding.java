/*
 * Gives typed access to five child views of the monitor_xpopup layout under its ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind looks each id up in a fixed order
 * and constructs the holder only when all five are found. The first missing one ends the lookup
 * with a NullPointerException naming that id's resource.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetor.bms.R;

public final class MonitorXpopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dissmiss;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private MonitorXpopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dissmiss,
            @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.dissmiss = dissmiss;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonitorXpopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonitorXpopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the root by hand, so layout parameters
        // still come from parent. attachToParent true needs a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.monitor_xpopup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonitorXpopupBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup break to one shared error path. id always
        // holds the last id tried, so the message names the view that was not found.
        missingId: {
            id = R.id.dissmiss;
            ImageView dissmiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dissmiss == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException, but only after all five children are found.
            return new MonitorXpopupBinding((ConstraintLayout) rootView, dissmiss, layout1, layout2,
                    tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
