/*
 * Coroutine body that turns one BmsMessage into a FileImportViewModel row and appends it to the
 * FalieListActivityViewModel's item list. invoke creates a copy bound to the given continuation
 * and runs the body immediately. Messages whose code is not 600 pass through without effect.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

import app.bms.ui.FileImportViewModel;
import message.BmsMessage;

/**
 * 收到代码为 600 的消息时，在协程中向列表添加一项。
 */

public final class ItemDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BmsMessage message;
    public final FalieListActivityViewModel model;

    public ItemDataLoader(BmsMessage bmsMessage, FalieListActivityViewModel falieListActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.message = bmsMessage;
        this.model = falieListActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemDataLoader(this.message, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemDataLoader loader = (ItemDataLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BmsMessage bmsMessage = this.message;
        // Any other code, for example 601, returns Unit without touching the list.
        if (bmsMessage.code == 600L) {
            FileImportViewModel fileImportViewModel = new FileImportViewModel(this.model);
            // name fills the row's observable file name and path is parsed as a URI string.
            // Uri.parse does not check the format, so a malformed path still yields a row.
            fileImportViewModel.fileName.set(bmsMessage.name);
            fileImportViewModel.uri = android.net.Uri.parse(bmsMessage.path);
            this.model.getItemData().add(fileImportViewModel);
        }
        return Unit.INSTANCE;
    }
}
