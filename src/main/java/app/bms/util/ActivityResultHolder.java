package app.bms.util;

import app.bms.ui.DispatchHandler;
import app.bms.view.ThreeFragment;
import app.channels.Channel;
import app.channels.ChannelFactory;
import app.checks.Checks;
import callbacks.DefaultSettings;
import app.flow.ChannelFlow;
import app.flow.MutableState;
import app.picture.ui.ActivityContract;
import app.result.ActivityResultLauncher;

public final class ActivityResultHolder {
    public final MutableState enabledState = new MutableState(false);
    public final ChannelFlow flow;
    public final ActivityResultLauncher launcher;
    public final Channel channel;
    public final MutableState resultState;

    /**
     * Registration happens in the constructor, so the holder must be built while the fragment can
     * still register for results.
     */
    public ActivityResultHolder(ThreeFragment fragment) {
        Channel channel = ChannelFactory.create(0, null, 7);
        this.channel = channel;
        // The flow reads from the same channel kept above, so values sent there reach its
        // collectors.
        this.flow = new ChannelFlow(channel);
        this.resultState = new MutableState(DefaultSettings.INSTANCE);
        ActivityResultLauncher launcher =
            fragment.registerForActivityResult(new ActivityContract(5), new DispatchHandler(9, this));
        // Fails at once if registration returned null.
        Checks.checkNotNullExpressionValue("registerForActivityResult(...)", launcher);
        this.launcher = launcher;
    }
}
