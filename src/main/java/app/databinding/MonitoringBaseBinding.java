/*
 * Abstract data-binding base for a monitoring screen. It keeps the add icon and the container
 * layout as final fields and exposes the view model as a plain field that subclasses read when
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

public abstract class MonitoringBaseBinding extends ViewDataBinding {
    public MonitoringFragemntViewModel ViewModel;
    public final AppCompatImageView add;
    public final RelativeLayout container;

    public MonitoringBaseBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout) {
        // The 2 reserves two observable slots, which MonitoringFragmentBinding fills with ids 0
        // and 1.
        super(bindingComponent, view, 2);
        this.add = appCompatImageView;
        this.container = relativeLayout;
    }
}
