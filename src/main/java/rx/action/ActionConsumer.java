package rx.action;

import me.frame.mvvm.binding.command.BindingCommand;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ActionConsumer implements OnRefreshListener {

    public final BindingCommand action;


    public ActionConsumer(BindingCommand action) {
        this.action = action;
    }

    @Override
    public void onRefresh(RefreshLayout obj) {
        // A null command makes onRefresh a no-op. The layout passed in is never used.
        if (action != null) {
            action.execute();
        }
    }
}
