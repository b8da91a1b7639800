/*
 * Abstract data-binding base for a battery pack screen. It holds final references to a gauge, an
 * icon, two rounded progress bars, a recycler list and a title, plus a settable view model field
 * for subclasses to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.view.BmsGaugeView;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

public abstract class BatteryPackBaseBinding extends ViewDataBinding {
    public BatteryPackFragmentViewModel mViewModel;
    public final BmsGaugeView gaugeView;
    public final AppCompatImageView deviceIcon;
    public final CustomRoundCornerProgressBar firstProgressBar;
    public final RecyclerView recyclerView;
    public final CustomRoundCornerProgressBar secondProgressBar;
    public final TextView title;

    /**
     * Views are stored by argument position, so batteryPack goes to gaugeView, devicePower to
     * firstProgressBar and surplus to secondProgressBar; callers must keep this order.
     */
    public BatteryPackBaseBinding(DataBindingComponent bindingComponent, View root
            , BmsGaugeView batteryPack, AppCompatImageView deviceIcon, CustomRoundCornerProgressBar
                                             devicePower, RecyclerView recyclerView, CustomRoundCornerProgressBar surplus, TextView title) {
        // Passes 17 as the number of observable-field slots the base class reserves for
        // registrations.
        super(bindingComponent, root, 17);
        this.gaugeView = batteryPack;
        this.deviceIcon = deviceIcon;
        this.firstProgressBar = devicePower;
        this.recyclerView = recyclerView;
        this.secondProgressBar = surplus;
        this.title = title;
    }
}
