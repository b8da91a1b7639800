package app.background;

import app.functions.OneArgFunction;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import app.message.BmsMessage;

/**
 * classId 0 handles initial data (a StringBuffer), 1 a BmsMessage event, and any other value an
 * error (a Throwable).
 */
public final class OneFragmentFunction implements OneArgFunction {
    public final int classId;
    public final OneFragmentViewModel viewModel;

    public OneFragmentFunction(OneFragmentViewModel oneFragmentViewModel, int i) {
        this.classId = i;
        this.viewModel = oneFragmentViewModel;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return OneFragmentViewModel.handleInitialData$lambda$0(this.viewModel, (StringBuffer) obj);
            case 1:
                return OneFragmentViewModel.handleRxEvent$lambda$1(this.viewModel, (BmsMessage) obj);
            default:
                return OneFragmentViewModel.resetProcessingFlag$lambda$2(this.viewModel, (Throwable) obj);
        }
    }
}
