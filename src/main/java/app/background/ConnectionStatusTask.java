package app.background;

import basics.Unit;
import chars.CharChecks;
import callbacks.ByteListUtils;
import callbacks.ListUtils;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import app.coroutine.context.Continuation;
import coroutines.CoroutineScope;
import app.databinding.MainActivityBaseBinding;
import functions.Function2;
import lambdas.SuspendLambda;
import model.BmsMessage;
import results.Results;
import text.StringListExt;
import app.bms.util.HexUtils;
import utilcode.Analytics;

import java.util.ArrayList;

/**
 * Marks the connection as up, then restores the frame from the hex text payload to set up the
 * tabs.
 */
public final class ConnectionStatusTask extends SuspendLambda implements Function2 {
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
        Results.unwrapFailure(value);
        viewModel.isConnection().set(Boolean.TRUE);
        viewModel.getLoading().set(Boolean.FALSE);
        StringBuffer rawData = response.payload;
        // 给字节数组还原
        if (rawData != null) {
            // Each token is parsed as hex and narrowed to a byte, so "ff" becomes 255 and then -1.
            // A token that is not hex throws NumberFormatException.
            ArrayList dataString = StringListExt.split(rawData);
            ArrayList bytes = new ArrayList<>(ListUtils.collectionSizeOrDefault(dataString));
            int size = dataString.size();
            for (int i = 0; i < size; i++) {
                String hex = (String) dataString.get(i);
                CharChecks.checkRadix(16);
                bytes.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
            }
            // The array must hold at least 283 bytes for the check below.
            byte[] mData = ByteListUtils.toByteArray(bytes);
            // 获取第283字节，判断是否为0
            if (HexUtils.bytesRangeToBinary(mData, 282, 283).charAt(2) == '0') {
                // Character 2 of the byte's binary string decides the layout. '0' hides the centre
                // tab, jumps to page 0 and stores true. Otherwise the centre tab is shown and
                // false is stored.
                MainActivityBaseBinding binding = viewModel.getBinding();
                binding.centerTab.setVisibility(8);
                MainActivityBaseBinding binding1 = viewModel.getBinding();
                binding1.pager.setCurrentItem(0, false);
                Analytics.getInstance().put("junhengqi", true);
            } else {
                Analytics.getInstance().put("junhengqi", false);
                MainActivityBaseBinding binding = viewModel.getBinding();
                binding.centerTab.setVisibility(0);
            }
            // The devices tab is hidden in both cases. A null payload still sets connection and
            // loading but leaves every tab as it was.
            MainActivityBaseBinding binding = viewModel.getBinding();
            binding.devicesTab.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
