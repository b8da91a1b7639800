/*
 * Routes a single-argument callback to one of three static handlers on OneFragmentViewModel,
 * chosen by the id fixed at construction, and returns the handler's result unchanged.
 */
package app.background;

import kotlin.jvm.functions.Function1;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import message.BmsMessage;

public final class OneFragmentFunction implements Function1 {
    public final int classId;
    public final OneFragmentViewModel viewModel;

    public OneFragmentFunction(OneFragmentViewModel oneFragmentViewModel, int i) {
        this.classId = i;
        this.viewModel = oneFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a StringBuffer, id 1 a BmsMessage, and any other id a Throwable; a
        // mismatched argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                return OneFragmentViewModel.handleRunData(this.viewModel, (StringBuffer) obj);
            case 1:
                return OneFragmentViewModel.handleBusMessage(this.viewModel, (BmsMessage) obj);
            default:
                return OneFragmentViewModel.finishProcessing(this.viewModel, (Throwable) obj);
        }
    }
}
