package app.background;

import androidx.recyclerview.widget.GridLayoutManager;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import java.util.List;

import checks.Checks;

import me.frame.mvvm.base.ItemViewModel;

/**
 * Gives the grid span of the item at each position from the item's type.
 */
public final class ItemViewTypeProvider extends GridLayoutManager.SpanSizeLookup{
    public final ThreeFragmentViewModel viewModel;

    public ItemViewTypeProvider(ThreeFragmentViewModel threeFragmentViewModel){
        this.viewModel = threeFragmentViewModel;
    }

    // Item types 0, 1 and 2 give 1; other types and out-of-range positions give 2
    @Override
    public final int getSpanSize(int i){
        // The list is read on every call, so results follow its current contents.
        List itemDatas = this.viewModel.getItemDatas();
        Checks.checkNotNullParameter("<this>", itemDatas);
        ItemViewModel itemViewModel = (ItemViewModel) ((i < 0 || i >= itemDatas.size()) ? null : itemDatas.get(i));
        if (itemViewModel == null) {
            return 2;
        }
        int i2 = itemViewModel.type;
        return (i2 == 0 || i2 == 1 || i2 == 2) ? 1 : 2;
    }
}
