package rx.action;

import me.frame.mvvm.binding.command.BindingCommand;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {

    public final BindingCommand action;


    public ActionConsumer(BindingCommand action) {
        this.action = action;
    }

    @Override
    public void accept(Object obj) {
        // A null command makes accept a no-op. The received value is never used.
        if (action != null) {
            action.execute();
        }
    }
}
