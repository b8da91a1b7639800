package app.background;

import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

import app.bms.ui.FileImportViewModel;
import message.BmsMessage;

/**
 * 收到代码为 600 的消息时，在协程中向列表添加一项。
 */

public final class ItemDataLoader extends N5.h implements U5.p_2 {
    public final BmsMessage message;
    public final FalieListActivityViewModel model;

    public ItemDataLoader(BmsMessage bmsMessage, FalieListActivityViewModel falieListActivityViewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.message = bmsMessage;
        this.model = falieListActivityViewModel;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new ItemDataLoader(this.message, this.model, continuation);
    }

    /**
     * Builds a fresh copy bound to the given continuation, runs its body at once and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemDataLoader loader = (ItemDataLoader) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        BmsMessage bmsMessage = this.message;
        // Only code 600 adds an entry, and all other codes are ignored. Nothing checks for an
        // existing entry, so a repeated message adds a duplicate.
        if (bmsMessage.code == 600L) {
            FileImportViewModel fileImportViewModel = new FileImportViewModel(this.model);
            fileImportViewModel.fileName.E(bmsMessage.name);
            fileImportViewModel.uri = bmsMessage.path;
            this.model.getItemData().add(fileImportViewModel);
        }
        return G5.o_2.a;
    }
}
