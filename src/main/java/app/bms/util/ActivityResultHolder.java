/*
 * Holds a folder-picker launcher registered on a fragment, together with the state and flows
 * around it; the tree-selection callback is a DispatchHandler given this holder. Construct it
 * while the fragment is being created, because registerForActivityResult must run before the
 * fragment reaches the CREATED state.
 */
package app.bms.util;

import app.bms.ui.DispatchHandler;
import app.bms.view.ThreeFragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import checks.Checks;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivityResultHolder {
    public final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(false);
    public final Flow flow;
    public final ActivityResultLauncher launcher;
    public final Channel channel;
    public final MutableStateFlow resultState;

    public ActivityResultHolder(ThreeFragment fragment) {
        // Capacity 0 makes a rendezvous channel: a send suspends until the flow's collector
        // receives the value, and receiveAsFlow hands each value to only one collector.
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.channel = channel;
        this.flow = FlowKt.receiveAsFlow(channel);
        this.resultState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        ActivityResultLauncher launcher =
            fragment.registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new DispatchHandler(9, this));
        Checks.checkNotNullExpressionValue("registerForActivityResult(...)", launcher);
        this.launcher = launcher;
    }
}
