/*
 * Base for the ThreeFragment binding, holding the item and quick RecyclerViews and the view model
 * variable that ThreeFragmentBinding fills and reads. The constructor passes 4 as
 * ViewDataBinding's local field count, matching the field ids 0 to 3 that the subclass registers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

public abstract class AbstractThreeFragmentBinding
                    extends ViewDataBinding {

    public final RecyclerView itemList;
    public final RecyclerView quickList;
    public ThreeFragmentViewModel viewModel;

    public AbstractThreeFragmentBinding(final DataBindingComponent bindingComponent,
                 final View view,
                 final RecyclerView itemList,
                 final RecyclerView quickList) {
        super(bindingComponent, view, 4);
        this.itemList = itemList;
        this.quickList = quickList;
    }

}
