/*
 * Binds the popup_setting layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up six LinearLayout children by resource id, and the private constructor stores
 * them together with the root. bind either returns a binding whose fields are all non-null or
 * throws, so callers can use the fields without null checks.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetor.bms.R;

public final class PopupSettingBinding implements ViewBinding {
    public final LinearLayout relativeLayout1;
    public final LinearLayout relativeLayout2;
    public final LinearLayout relativeLayout3;
    public final LinearLayout relativeLayout4;
    public final LinearLayout relativeLayout5;
    public final LinearLayout relativeLayout6;
    /**
     * Held privately and returned by getRoot. bind casts the given view to LinearLayout, so the
     * layout's top element must be one.
     */
    private final LinearLayout rootView;

    private PopupSettingBinding(LinearLayout rootView, LinearLayout relativeLayout1, LinearLayout relativeLayout2, LinearLayout relativeLayout3, LinearLayout relativeLayout4, LinearLayout relativeLayout5, LinearLayout relativeLayout6) {
        this.rootView = rootView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupSettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static PopupSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so LayoutInflater builds matching layout
        // params from it. Attaching happens separately below, and only when requested.
        View root = inflater.inflate(R.layout.popup_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSettingBinding bind(View rootView) {
        // Each id is assigned before its lookup, so a failed lookup leaves id naming the missing
        // view. For example, if relativeLayout3 is absent, id stays R.id.relativeLayout3 and the
        // lookups for 4 to 6 never run.
        int id = R.id.relativeLayout1;
        LinearLayout relativeLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout1 != null) {
            id = R.id.relativeLayout2;
            LinearLayout relativeLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 != null) {
                id = R.id.relativeLayout3;
                LinearLayout relativeLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout3 != null) {
                    id = R.id.relativeLayout4;
                    LinearLayout relativeLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (relativeLayout4 != null) {
                        id = R.id.relativeLayout5;
                        LinearLayout relativeLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (relativeLayout5 != null) {
                            id = R.id.relativeLayout6;
                            LinearLayout relativeLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (relativeLayout6 != null) {
                                // Reached only after all six lookups succeed. The root cast fails
                                // with ClassCastException if the top element is not a
                                // LinearLayout.
                                return new PopupSettingBinding((LinearLayout) rootView, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the last id tried goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
