/*
 * Coroutine body run for a status response. It marks the main view model as connected and stops
 * loading, then turns the hex payload back into bytes. One character of the binary text for byte
 * index 282 decides whether centerTab is hidden with the pager on item 0 or shown, and that choice
 * is saved under the Analytics key junhengqi. devicesTab is hidden whenever a payload is present.
 */
package app.background;

import kotlin.Unit;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.MainActivityBaseBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import message.BmsMessage;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.bms.util.HexUtils;
import common.Analytics;

import java.util.ArrayList;

public final class ConnectionStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;
    public final BmsMessage response;

    public ConnectionStatusTask(Continuation continuation, MainActivityViewModel viewModel, BmsMessage response) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectionStatusTask(continuation, viewModel, response);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConnectionStatusTask task = (ConnectionStatusTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Both flags are set before the null check, so a response with no payload still leaves the
        // UI connected and not loading.
        viewModel.isConnection().set(Boolean.TRUE);
        viewModel.getLoading().set(Boolean.FALSE);
        String rawData = response.payload;
        // 给字节数组还原
        if (rawData != null) {
            // Pairs of hex digits become signed bytes; for example, 0AFF gives 10 and -1, because
            // 255 is cast to byte. An odd length leaves a final one-digit chunk, and a pair that
            // is not hex makes parseInt throw NumberFormatException.
            java.util.List dataString = StringsKt.chunked(rawData, 2);
            ArrayList bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataString, 10));
            int size = dataString.size();
            for (int i = 0; i < size; i++) {
                String hex = (String) dataString.get(i);
                CharsKt.checkRadix(16);
                bytes.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
            }
            byte[] mData = CollectionsKt.toByteArray(bytes);
            // 获取第283字节，判断是否为0
            if (HexUtils.bytesRangeToBinary(mData, 282, 283).charAt(2) == '0') {
                MainActivityBaseBinding binding = viewModel.getBinding();
                binding.centerTab.setVisibility(android.view.View.GONE);
                MainActivityBaseBinding binding1 = viewModel.getBinding();
                binding1.pager.setCurrentItem(0, false);
                Analytics.getInstance().putBoolean("junhengqi", true);
            } else {
                Analytics.getInstance().putBoolean("junhengqi", false);
                MainActivityBaseBinding binding = viewModel.getBinding();
                binding.centerTab.setVisibility(android.view.View.VISIBLE);
            }
            MainActivityBaseBinding binding = viewModel.getBinding();
            binding.devicesTab.setVisibility(android.view.View.GONE);
        }
        return Unit.INSTANCE;
    }
}
