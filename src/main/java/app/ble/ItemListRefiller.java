package app.ble;

import app.bms.ui.CellInfoViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import ui.WindowUtils;
import app.bms.util.HexUtils;

/**
 * Same layout as ItemListFiller. Each slot appends one voltage and one resistance row, and
 * existing entries stay.
 */
public final class ItemListRefiller extends N5.h implements U5.p_2 {
    public final V5.k_2 cellCount;
    public final LongLinkManager manager;

    public ItemListRefiller(V5.k_2 cellCount, LongLinkManager longLinkManager, L5.d_2 continuation) {
        super(2, continuation);
        this.cellCount = cellCount;
        this.manager = longLinkManager;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        return new ItemListRefiller(this.cellCount, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ItemListRefiller) create((e6.x_2) p1, (L5.d_2) p2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.Q(result);
        HexUtils hexUtils = HexUtils.INSTANCE;
        // total is read once for rows, but each comparison re-reads cellCount.m.
        int total = this.cellCount.m;
        int columns = 3;
        // 7 cells give 3 rows with indices 1,4,7 / 2,5,8 / 3,6,9, where 8 and 9 are unselected.
        int rows = (total + columns - 1) / columns;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 3; column++) {
                // cells are numbered down each of the three columns
                int index = (column * rows) + 1 + row;
                LongLinkManager owner = this.manager;
                OneFragmentViewModel viewModel = owner.viewModel;
                CellInfoViewModel cellInfo = new CellInfoViewModel(viewModel);
                cellInfo.name.E("0.000");
                z0.m_2 selected = cellInfo.selected;
                if (index > this.cellCount.m) {
                    selected.E(Boolean.FALSE);
                } else {
                    selected.E(Boolean.TRUE);
                }
                WindowUtils.bindCount(index, cellInfo.count);
                cellInfo.ohmSymbol.E("v");
                viewModel.getItemData().add(cellInfo);
                OneFragmentViewModel viewModel2 = owner.viewModel;
                CellInfoViewModel cellInfo1 = new CellInfoViewModel(viewModel2);
                z0.m_2 selected1 = cellInfo1.selected;
                if (index > this.cellCount.m) {
                    selected1.E(Boolean.FALSE);
                } else {
                    selected1.E(Boolean.TRUE);
                }
                cellInfo1.name.E("0.000");
                WindowUtils.bindCount(index, cellInfo1.count);
                cellInfo1.ohmSymbol.E("Ω");
                viewModel2.getItem1Data().add(cellInfo1);
            }
        }
        return G5.o_2.a;
    }
}
