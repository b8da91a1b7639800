/*
 * Binds the setting_dialog layout to four TextView fields using the same flow: inflate builds the
 * tree, and bind looks up tvContent, tvQuxiao, tvTitle and tvTongyi in that order. The constructor
 * then stores them alongside the LinearLayout root. A returned binding holds all four views, and a
 * missing view ends in a NullPointerException that names it.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetor.bms.R;

public final class SettingDialogBinding implements ViewBinding {
    public final TextView tvContent;
    public final TextView tvQuxiao;
    public final TextView tvTitle;
    public final TextView tvTongyi;
    private final LinearLayout rootView;

    private SettingDialogBinding(LinearLayout rootView, TextView tvContent, TextView tvQuxiao, TextView tvTitle, TextView tvTongyi) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvQuxiao = tvQuxiao;
        this.tvTitle = tvTitle;
        this.tvTongyi = tvTongyi;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only to get its layout params. addView runs below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingDialogBinding bind(View rootView) {
        // The lookups short-circuit: the first null stops the chain and leaves id on that view,
        // which the message below reports.
        int id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent != null) {
            id = R.id.tv_quxiao;
            TextView tvQuxiao = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuxiao != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = R.id.tv_tongyi;
                    TextView tvTongyi = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTongyi != null) {
                        // The cast requires the layout's root element to be a LinearLayout,
                        // otherwise ClassCastException is thrown here.
                        return new SettingDialogBinding((LinearLayout) rootView, tvContent, tvQuxiao, tvTitle, tvTongyi);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
