/*
 * Declares an abstract binding that holds typed references to the views of one layout: a top
 * container, a content area, two icons, title and subtitle texts with their containers, an action
 * row, a footer row, sixteen panels and four dividers. It also holds a nullable
 * BatteryPackSettingsViewModel variable. The only constructor takes every view as an argument and
 * stores each in a final field, so the view handles are fixed once an instance exists, while
 * viewModel can be reassigned later. No binding logic runs here; the class only carries the view
 * handles and the variable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bms.ui.BatteryPackSettingsViewModel;

public abstract class WifiInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout detailLayout;

    @NonNull
    public final RelativeLayout firstPanel;

    @NonNull
    public final RelativeLayout fourteenthPanel;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final RelativeLayout fourthPanel;

    @NonNull
    public final RelativeLayout secondPanel;

    @NonNull
    public final RelativeLayout seventhPanel;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final RelativeLayout tenthPanel;

    @NonNull
    public final RelativeLayout thirdPanel;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RelativeLayout twelfthPanel;

    @NonNull
    public final RelativeLayout ninthPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout thirteenthPanel;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout subtitleLayout;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final RelativeLayout eleventhPanel;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout fifthPanel;

    @NonNull
    public final RelativeLayout eighthPanel;

    @NonNull
    public final RelativeLayout fifteenthPanel;

    @NonNull
    public final RelativeLayout sixthPanel;

    @NonNull
    public final RelativeLayout sixteenthPanel;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View secondDivider;

    /**
     * The constructor does not set this field, so it starts null and stays null until something
     * assigns it. Code that reads it must handle null.
     */
    @Nullable
    public BatteryPackSettingsViewModel viewModel;

    /**
     * The parameters arrive in a different order from the field declarations, and the body matches
     * each one to its field by name. Callers must follow this parameter order, not the field
     * order. Many neighbouring parameters share a type, so two swapped views of the same type
     * still compile.
     */
    public WifiInfoBinding(DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull LinearLayout topContainer, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout subtitleLayout,
            @NonNull RelativeLayout detailLayout, @NonNull TextView titleText,
            @NonNull LinearLayout actionRow, @NonNull TextView subtitleText,
            @NonNull RelativeLayout firstPanel, @NonNull RelativeLayout secondPanel,
            @NonNull RelativeLayout thirdPanel, @NonNull RelativeLayout fourthPanel,
            @NonNull View firstDivider, @NonNull RelativeLayout fifthPanel,
            @NonNull RelativeLayout sixthPanel, @NonNull RelativeLayout seventhPanel,
            @NonNull RelativeLayout eighthPanel, @NonNull RelativeLayout ninthPanel,
            @NonNull RelativeLayout tenthPanel, @NonNull RelativeLayout eleventhPanel,
            @NonNull LinearLayout footerRow, @NonNull RelativeLayout twelfthPanel,
            @NonNull RelativeLayout thirteenthPanel, @NonNull RelativeLayout fourteenthPanel,
            @NonNull RelativeLayout fifteenthPanel, @NonNull RelativeLayout sixteenthPanel,
            @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider) {
        // Passes 14 to ViewDataBinding as the number of local observable slots this binding may
        // register. Java requires this call to run before any field below is assigned.
        super(bindingComponent, root, 14);
        // The fields are assigned without null checks, so the @NonNull marks on the parameters are
        // only annotations and a null argument is stored as is.
        this.topContainer = topContainer;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleLayout = titleLayout;
        this.subtitleLayout = subtitleLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.actionRow = actionRow;
        this.subtitleText = subtitleText;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.firstDivider = firstDivider;
        this.fifthPanel = fifthPanel;
        this.sixthPanel = sixthPanel;
        this.seventhPanel = seventhPanel;
        this.eighthPanel = eighthPanel;
        this.ninthPanel = ninthPanel;
        this.tenthPanel = tenthPanel;
        this.eleventhPanel = eleventhPanel;
        this.footerRow = footerRow;
        this.twelfthPanel = twelfthPanel;
        this.thirteenthPanel = thirteenthPanel;
        this.fourteenthPanel = fourteenthPanel;
        this.fifteenthPanel = fifteenthPanel;
        this.sixteenthPanel = sixteenthPanel;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
