/*
 * Runnable that LongLinkManager posts to drive its packet queue; taskId picks the step.
 */
package app.ble;

public final class SendTask implements Runnable {
    public final int taskId;
    public final LongLinkManager manager;

    public SendTask(LongLinkManager longLinkManager, int taskId) {
        this.taskId = taskId;
        this.manager = longLinkManager;
    }

    @Override
    public final void run() {
        // Case 0 follows a successful write and clears writing first. Case 1 follows a failed
        // write, where writing is already false. Any other id sends a fixed hex command.
        switch (this.taskId) {
            case 0:
                this.manager.writing = false;
                this.manager.sendNextPacket();
                break;
            case 1:
                this.manager.sendNextPacket();
                break;
            default:
                LongLinkManager.sendCommand(this.manager, "AA5590EB97000000000000000000000000000011");
                break;
        }
    }
}
