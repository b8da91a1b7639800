package app.task;

import android.util.Log;

import com.jaltetor.bms.R;
import com.jaltetor.bms.socket.LongLinkService;

import common.Analytics;

import device.packet.MessageEncoder;

import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The timed tasks of LongLinkService, run on its main-thread handler. kind 0 is the heartbeat
 * (repeats every heartbeatIntervalMs), kind 1 the data report (repeats every reportIntervalMs)
 * and kind 2 opens the connection to the relay server, whose address is a setting: the
 * preferences "relay_host" and "relay_port", else the relay_server_* resources (this machine).
 */
public final class CacheType implements Runnable {
    public final LongLinkService service;
    public final int kind;

    public CacheType(LongLinkService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LongLinkService service = this.service;
        switch (kind) {
            case 0:
                if (!service.running) return;
                if (service.sessionId != null) {
                    service.enqueueMessage(MessageEncoder.buildDefaultCommand(service.sessionId));
                }
                service.handler.removeCallbacks(this);
                service.handler.postDelayed(this, LongLinkService.heartbeatIntervalMs);
                return;
            case 1:
                if (!service.running) return;
                String part03 = Analytics.getInstance().getString("equipment_data_03", "");
                String part01 = Analytics.getInstance().getString("equipment_data_01", "");
                if (service.sessionId != null && part03.length() == 600 && part01.length() == 600) {
                    service.enqueueMessage(MessageEncoder.buildDeviceInfoPacket(part03, service.sessionId));
                    service.enqueueMessage(MessageEncoder.buildTwoPartPacket(part03, part01, service.sessionId));
                    service.enqueueMessage(MessageEncoder.buildStatusPacket(part03, service.sessionId));
                    service.enqueueMessage(MessageEncoder.buildTimedPacket(part03, part01, service.sessionId));
                }
                service.handler.removeCallbacks(this);
                service.handler.postDelayed(this, LongLinkService.reportIntervalMs);
                return;
            default:
                if (service.running) return;
                service.running = true;
                service.connectingState.set(Boolean.TRUE);
                new Thread(this::connect, "LongLinkService").start();
        }
    }

    /** Opens the socket, starts the reader and the writer, sends the handshake and arms the timeout. */
    private void connect() {
        LongLinkService service = this.service;
        String host = Analytics.getInstance().getString("relay_host", service.getString(R.string.relay_server_host));
        int port = Analytics.getInstance().getInt("relay_port", service.getResources().getInteger(R.integer.relay_server_port));
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), (int) service.connectTimeoutMs);
            service.socket = socket;
            // Packets travel as raw bytes; ISO-8859-1 maps every char written to one byte.
            service.writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.ISO_8859_1);
            service.listening = true;
            service.sendQueue.clear();
            Thread reader = new Thread(() -> LongLinkService.readMessages(service), "LongLinkService-read");
            service.readThread = reader;
            reader.start();
            new Thread(this::writeMessages, "LongLinkService-write").start();
            service.enqueueMessage(MessageEncoder.buildHandshakePacket());
            // The server answers the handshake; until then connectingState stays TRUE. A reply
            // cancels pendingCall, otherwise the connection is retried when it completes.
            service.pendingCall = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> DelayKt.delay(service.connectTimeoutMs, continuation));
            service.pendingCall.invokeOnCompletion(cause -> {
                if (cause == null) service.handler.post(this::retry);
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            Log.e("LongLinkService", "connect " + host + ":" + port + " failed: " + e.getMessage());
            service.handler.post(this::retry);
        }
    }

    /** Drains sendQueue into the socket while the connection is up. */
    private void writeMessages() {
        LongLinkService service = this.service;
        try {
            while (service.listening) {
                // Polled with a timeout, so the thread ends soon after closeConnection.
                String hex = service.sendQueue.poll(1L, TimeUnit.SECONDS);
                if (hex == null) continue;
                OutputStreamWriter writer = service.writer;
                if (writer == null) return;
                for (int i = 0; i + 1 < hex.length(); i += 2) {
                    writer.write(Integer.parseInt(hex.substring(i, i + 2), 16));
                }
                writer.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log.e("LongLinkService", "send failed: " + e.getMessage());
            service.handler.post(this::retry);
        }
    }

    /** Drops the connection and tries again after a pause, giving up after five attempts. */
    private void retry() {
        LongLinkService service = this.service;
        if (!service.running) return;
        service.running = false;
        service.retryCount++;
        service.closeConnection();
        // After the fifth attempt closeConnection has posted the failure; no further attempt.
        if (service.retryCount > 4) return;
        service.handler.postDelayed(service.startTask, 5000L);
    }
}
