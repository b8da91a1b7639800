package app.ble;

import app.bms.ui.CellInfoViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import ui.WindowUtils;

/**
 * Seeds 24 fixed slots, one voltage and one resistance row each, appended without clearing.
 */
public final class ItemInitializer extends N5.h implements U5.p_2 {
    public final LongLinkManager manager;

    public ItemInitializer(LongLinkManager longLinkManager, L5.d_2 continuation) {
        super(2, continuation);
        this.manager = longLinkManager;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 cont) {
        return new ItemInitializer(this.manager, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ItemInitializer) create((e6.x_2) scope, (L5.d_2) cont)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        int index = 0;
        // The slot count does not depend on the cell count; all 24 are always added.
        while (index < 24) {
            LongLinkManager owner = this.manager;
            OneFragmentViewModel oneViewModel = owner.viewModel;
            CellInfoViewModel cellInfo = new CellInfoViewModel(oneViewModel);
            cellInfo.name.E("0.000");
            z0.m_2 countField = cellInfo.count;
            // Incremented before use, so counts run 1 to 24, not 0 to 23.
            index++;
            WindowUtils.bindCount(index, countField);
            cellInfo.ohmSymbol.E("v");
            oneViewModel.getItemData().add(cellInfo);
            OneFragmentViewModel viewModel1 = owner.viewModel;
            CellInfoViewModel cellInfo1 = new CellInfoViewModel(viewModel1);
            cellInfo1.name.E("0.000");
            countField.E(new Integer(index));
            cellInfo1.ohmSymbol.E("Ω");
            viewModel1.getItem1Data().add(cellInfo1);
        }
        return G5.o_2.a;
    }
}
