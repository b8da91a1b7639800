package app.ble;

import app.bms.ui.CellInfoViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import ui.WindowUtils;
import app.bms.util.HexUtils;

/**
 * Builds the cell grid. Each slot adds a voltage row to itemData and a resistance row to
 * item1Data, appended to what is already there.
 */
public final class ItemListFiller extends N5.h implements U5.p_2 {
    public final V5.k_2 cellCount;
    public final LongLinkManager manager;

    public ItemListFiller(V5.k_2 cellCount, LongLinkManager longLinkManager, L5.d_2 continuation) {
        super(2, continuation);
        this.cellCount = cellCount;
        this.manager = longLinkManager;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 cont) {
        return new ItemListFiller(this.cellCount, this.manager, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ItemListFiller) create((e6.x_2) scope, (L5.d_2) cont)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        HexUtils hexUtils = HexUtils.INSTANCE;
        int total = this.cellCount.m;
        int columns = 3;
        // rows rounds up: 10 cells give 4 rows and 12 slots, while 0 cells add nothing.
        int rows = (total + columns - 1) / columns;
        for (int row = 0; row < rows; row++) {
            // The lists fill row by row, so 10 cells give the index order 1, 5, 9, 2, 6, 10, and
            // so on.
            for (int column = 0; column < 3; column++) {
                // cells are numbered down each of the three columns
                int index = (column * rows) + 1 + row;
                LongLinkManager longLinkManager = this.manager;
                OneFragmentViewModel viewModel = longLinkManager.viewModel;
                CellInfoViewModel cellInfo = new CellInfoViewModel(viewModel);
                cellInfo.name.E("0.000");
                z0.m_2 selected = cellInfo.selected;
                // Slots past the count pad the grid: with 10 cells, 11 and 12 are added
                // unselected.
                if (index > this.cellCount.m) {
                    selected.E(Boolean.FALSE);
                } else {
                    selected.E(Boolean.TRUE);
                }
                WindowUtils.bindCount(index, cellInfo.count);
                cellInfo.ohmSymbol.E("v");
                viewModel.getItemData().add(cellInfo);
                OneFragmentViewModel viewModel1 = longLinkManager.viewModel;
                CellInfoViewModel cellInfo1 = new CellInfoViewModel(viewModel1);
                z0.m_2 selected1 = cellInfo1.selected;
                if (index > this.cellCount.m) {
                    selected1.E(Boolean.FALSE);
                } else {
                    selected1.E(Boolean.TRUE);
                }
                cellInfo1.name.E("0.000");
                WindowUtils.bindCount(index, cellInfo1.count);
                cellInfo1.ohmSymbol.E("Ω");
                viewModel1.getItem1Data().add(cellInfo1);
            }
        }
        return G5.o_2.a;
    }
}
