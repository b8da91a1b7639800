package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

/**
 * 4 is the count of observed local fields, matching ids 0 to 3 in ThreeFragmentBinding.
 */
public abstract class AbstractThreeFragmentBinding
                    extends z0.v_2 {

    public final RecyclerView itemList;
    public final RecyclerView quickList;
    public ThreeFragmentViewModel viewModel;

    public AbstractThreeFragmentBinding(final z0.f_2 bindingComponent,
                 final View view,
                 final RecyclerView itemList,
                 final RecyclerView quickList) {
        super(bindingComponent, view, 4);
        this.itemList = itemList;
        this.quickList = quickList;
    }

}
