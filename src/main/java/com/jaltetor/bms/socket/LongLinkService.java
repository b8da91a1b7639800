/*
 * Runs a foreground service that keeps a long-lived socket link to a server and turns each frame
 * it reads into replies and BmsMessage events on the app's EventBus. onCreate shows the
 * notification, subscribes a handler to incoming BmsMessage events and posts startTask to the
 * main-thread handler. readMessages loops on the socket, rebuilds each frame from an unchanged
 * 42-byte header and a transformed tail, and dispatches on its bytes. Replies pass through
 * enqueueMessage into the bounded sendQueue, which accepts them only while running is true.
 * closeConnection and onDestroy tear down the socket, the queue and the scheduled tasks.
 */
package com.jaltetor.bms.socket;

import message.BmsMessage;
import bus.EventBus;
import bus.RxBusHelper;
import callbacks.BmsEventHandler;
import checks.Checks;
import common.Analytics;
import app.bms.ui.DispatchHandler;
import app.bms.util.HexUtils;
import app.task.CacheType;
import app.utils.AppUtils;

import device.packet.MessageEncoder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.databinding.ObservableField;

import com.jaltetor.bms.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class LongLinkService extends Service {


    /**
     * Closing this socket in closeConnection makes a read blocked on its input stream in
     * readMessages throw, which ends that loop.
     */
    public Socket socket;
    public OutputStreamWriter writer;

    /**
     * Holds at most 128 outgoing hex strings. enqueueMessage uses offer, so a full queue drops the
     * new message instead of blocking the reading thread; closeConnection empties it.
     */
    public final LinkedBlockingQueue<String> sendQueue = new LinkedBlockingQueue<>(128);
    public Thread readThread;

    /**
     * Gates enqueueMessage. It is cleared when readMessages fails and in onDestroy.
     */
    public volatile boolean running;
    /**
     * Cleared by closeConnection before the read thread is interrupted.
     */
    public volatile boolean listening;

    /**
     * Bound to the main looper, so the CacheType tasks posted to it run on the main thread, never
     * on the thread reading the socket.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final long connectTimeoutMs = 60000L;
    /**
     * Static, so a value set by a server command outlives this service instance. readMessages
     * stores the frame's four-byte value times 1000, so 45 becomes 45000.
     */
    public static long heartbeatIntervalMs =  30_000L;
    public static long reportIntervalMs =  30_000L;

    /**
     * Reset to 0 in onCreate. Once it is 5 or more, closeConnection also cancels the scheduled
     * tasks and posts a BmsMessage.
     */
    public int retryCount;

    public Disposable subscription;
    /**
     * Cancelled and cleared when a reply frame ends in 55 or AA.
     */
    public Job pendingCall;
    /** Message id of the session, from the server's login answer; used by the timed reports. */
    public volatile String sessionId;
    /**
     * Starts TRUE and is set FALSE by the same 55 or AA replies that cancel pendingCall.
     */
    public final ObservableField connectingState = new ObservableField(Boolean.TRUE);

    @Override
    public final IBinder onBind(Intent intent) {
        Checks.checkNotNullParameter("intent", intent);
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Each new service instance counts retries from zero.
        retryCount = 0;
        // 创建前台服务通知

        NotificationChannel channel = new NotificationChannel(
                "long_link_channel",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW // 后台低优先级
        );
        channel.setDescription(getString(R.string.repeating_notification_text));
        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        // The channel must exist before a notification can use its id on Android 8 and later.
        // Creating it again with the same id does not make a second channel.
        notificationManager.createNotificationChannel(channel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "long_link_channel");
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(getString(R.string.repeating_notification_text));
        // 小图标
        notificationBuilder.setSmallIcon(2131689475);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        notificationBuilder.setOngoing(false);
        notificationBuilder.setShowWhen(true);
        // 构建通知对象
        Notification notification = notificationBuilder.build();
        Checks.checkNotNullExpressionValue("build(...)", notification);
        // 启动前台服务
        startForeground(1001, notification);

        // 监听指令
        Observable<BmsMessage> observable = EventBus.getDefault().toObservable(BmsMessage.class);
        // Every BmsMessage posted on the bus reaches a handler built around this service. The
        // disposable is kept in subscription and registered with RxBusHelper so onDestroy can
        // remove it.
        Disposable subscribe = observable.subscribe(new DispatchHandler(8, new BmsEventHandler(1, this)));
        subscription = subscribe;
        RxBusHelper.addSubscription(subscribe);
        // Posting defers startTask until after onCreate returns and runs it on the main looper.
        handler.post(startTask);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The pending tasks are removed first, so none of them runs while the connection is being
        // closed.
        handler.removeCallbacks(timeoutTask);
        handler.removeCallbacks(startTask);
        closeConnection();
        // Cleared after closeConnection, so any later enqueueMessage call is ignored.
        running = false;
        stopForeground(STOP_FOREGROUND_REMOVE);
        RxBusHelper.removeSubscription(subscription);
    }

    public final void closeConnection(){
        try {
            // 停止读线程
            listening = false;
            if (readThread != null) {
                readThread.interrupt();
            }

            // 清空发送队列
            sendQueue.clear();

            // 关闭底层资源
            if (socket != null) {
                // Closing the socket is what stops a blocked read in readMessages. That read
                // throws, and its catch posts the failure event.
                socket.close();
            }
            if (writer != null) {
                writer.close();
            }
            // If any close above throws, the catch prints it and this retry-limit step is skipped
            // for that call.
            if (retryCount > 4) {
                handler.removeCallbacks(timeoutTask);
                handler.removeCallbacks(startTask);
                BmsMessage bmsMessage = new BmsMessage();
                bmsMessage.callSubscriber = "";
                EventBus.getDefault().post(bmsMessage);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * These tasks are posted to handler and removed from it by onDestroy and closeConnection.
     * dataTask is posted only by the last branch of readMessages, and timeoutTask is posted there
     * too.
     */
    public final CacheType timeoutTask = new CacheType(this, 0);
    public final CacheType dataTask = new CacheType(this, 1);
    public final CacheType startTask = new CacheType(this, 2);



    public static final int initialState = 0; // 初始状态


    public final void enqueueMessage(String message) {
        // Drops the message while running is false. Otherwise the message is logged and then
        // offered, and if the queue already holds 128 it is discarded with a warning.
        if (!running)
            return;
        Log.e(getClass().getSimpleName(), "".concat(message));
        if (!sendQueue.offer(message)) {
            Log.w(getClass().getSimpleName(), "发送队列已满，丢弃消息：".concat(message));
        }
    }

    /**
     * 读取长连接下发的数据，解密后按指令分发
     */
    public static final void readMessages(LongLinkService service) {
        // Any exception in the loop lands in the catch at the end, whether from a closed socket,
        // an unparsable hex pair or a frame too short for a range. That catch stops further
        // sending and posts the failure.
        try {
            Socket socket = service.socket;
            Checks.checkNotNull(socket);
            InputStream inputStream = socket.getInputStream();
            // Each read of up to 1024 bytes is handled as one whole frame; no bytes carry over
            // between reads.
            byte[] b = new byte[1024];
            while (true) {
                Socket currentSocket = service.socket;
                Checks.checkNotNull(currentSocket);
                // Returning here ends the loop without posting the failure event, unlike end of
                // stream or an exception.
                if (!currentSocket.isConnected()) {
                    return;
                }
                int read = inputStream.read(b);
                // read returns -1 at end of stream, and the break leads to the EOFException below.
                if (read <= 0) {
                    break;
                }
                // Trims to the bytes actually read, so leftovers from a longer earlier frame in
                // the buffer are never parsed.
                byte[] byArray = Arrays.copyOf(b, read);
                Checks.checkNotNullExpressionValue("copyOf(...)", byArray);
                String hexStringTrim = HexUtils.bytesToHexString(byArray);
                Log.e("LongLinkService", "📩 收到加密16进制：" + hexStringTrim);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(HexUtils.bytesToHexSpaced(byArray, 0, 42));
                Checks.checkNotNull(hexStringTrim);
                // The tail length comes from bytes 6-7 read little-endian and doubled to count hex
                // characters. A value of 16 keeps the last 32 hex characters (16 bytes), which are
                // transformed with the hex of bytes 24-40 and appended to the unchanged 42-byte
                // header.
                stringBuffer.append(HexUtils.encryptHexPayload(
                        HexUtils.lastNChars(HexUtils.readLittleEndianShort(byArray, 6, 8) * 2, hexStringTrim),
                        HexUtils.bytesToHexSpaced(byArray, 24, 40)));

                // Turns the rebuilt hex back into bytes two characters at a time. Each pair is
                // parsed in base 16 and narrowed, so FF gives 255 and then the byte -1.
                List hexPairs = StringsKt.chunked(stringBuffer, 2);
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
                int hexPairsSize = hexPairs.size();
                int index = 0;
                while (index < hexPairsSize) {
                    Object next = hexPairs.get(index);
                    index++;
                    String pair = (String) next;
                    CharsKt.checkRadix(16);
                    result.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                }
                byte[] byteArray = CollectionsKt.toByteArray(result);
                // Hex of the decoded frame; the reply checks further down look at its last byte or
                // its last four bytes.
                String hexStringTrim2 = HexUtils.bytesToHexString(byteArray);
                Log.e("LongLinkService", "📩 收到解密16进制：" + stringBuffer);
                if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 0, 4), "")) {
                    // This branch first queues a reply keyed on the hex of bytes 6-22. It then
                    // decodes the payload from byte 26 on with the same key and posts text from
                    // its bytes 49-177 as a firmware-download event. It has no continue, so the
                    // frame still goes through every check below.
                    String encryptHexPayload = HexUtils.encryptHexPayload("", HexUtils.bytesToHexSpaced(byArray, 6, 22));
                    String reply = new StringBuffer().append("").append(HexUtils.bytesToHexSpaced(byArray, 6, 22)).append("")
                            .append(encryptHexPayload).toString();
                    Checks.checkNotNullExpressionValue("toString(...)", reply);
                    service.enqueueMessage(reply);

                    List hexPairs2 = StringsKt.chunked(HexUtils.encryptHexPayload(HexUtils.bytesToHexSpaced(byArray, 26, byArray.length),
                            HexUtils.bytesToHexSpaced(byArray, 6, 22)), 2);
                    ArrayList result2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs2, 10));
                    int hexPairs2Size = hexPairs2.size();
                    int index2 = 0;
                    while (index2 < hexPairs2Size) {
                        Object next2 = hexPairs2.get(index2);
                        index2++;
                        String pair2 = (String) next2;
                        CharsKt.checkRadix(16);
                        result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                    }
                    byte[] byteArray2 = CollectionsKt.toByteArray(result2);
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("下载升级固件");
                    bmsMessage2.setDeviceSet(HexUtils.bytesToHexSpaced(byArray, 6, 22));
                    bmsMessage2.setCallDeviceSet(HexUtils.hexToText(HexUtils.bytesToHexSpaced(byteArray2, 49, 177)));
                    EventBus.getDefault().post(bmsMessage2);
                }
                // Frames with 0101 at bytes 40-41 are server commands. Every path in this block
                // ends in continue, so they never reach the reply checks further down.
                if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 40, 42), "0101")) {
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        // Posts two pieces of the hex of bytes 46-646 as appListStr, with the hex
                        // of bytes 8-40 as callDeviceSet.
                        String hexS = HexUtils.bytesToHexSpaced(byteArray, 46, 646);
                        ArrayList arrayList = new ArrayList<>();
                        arrayList.add("" + (String) StringsKt.split(hexS, new String[]{""}, false, 0).get(1));
                        arrayList.add("" + (String) StringsKt.split(hexS, new String[]{""}, false, 0).get(2));

                        BmsMessage bmsMessage2 = new BmsMessage();
                        bmsMessage2.setCallSubscriber("");
                        bmsMessage2.appListStr = arrayList;
                        bmsMessage2.setCallDeviceSet("" + HexUtils.bytesToHexSpaced(byteArray, 8, 40) + "");
                        EventBus.getDefault().post(bmsMessage2);
                        continue;
                    }
                    // Byte 43 selects a Bluetooth hand-off: 20 goes to sendBluetoothResponse, and
                    // 10 or 11 go to sendBluetoothCommand, each with the whole decoded frame.
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "20")) {
                        AppUtils.sendBluetoothResponse(byteArray);
                        continue;
                    }
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "10") || Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "11")) {
                        AppUtils.sendBluetoothCommand(byteArray);
                        continue;
                    }
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "")) {
                        AppUtils.sendBluetoothStatus(byteArray);
                        continue;
                    }
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        // The cast applies to the big-endian value of bytes 46-49 before the int
                        // multiplication, so a value of 60 gives 60000.
                        reportIntervalMs = (int) HexUtils.readBigEndianLong(byteArray, 46, 50) * 1000;
                        // The acknowledgement echoes bytes 0-5, puts 0500 in bytes 6-7, echoes
                        // bytes 8-39, puts 0201 in bytes 40-41, echoes bytes 42-45 and ends with
                        // 55, 47 bytes in all.
                        String reply = HexUtils.bytesToHexSpaced(byteArray, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(byteArray, 8, 40)
                                + "0201" + HexUtils.bytesToHexSpaced(byteArray, 42, 46) + "55";
                        // The reply is turned into bytes so that its header fields can be read
                        // back by position below.
                        List hexPairs2 = StringsKt.chunked(reply, 2);
                        ArrayList result2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs2, 10));
                        int hexPairs2Size = hexPairs2.size();
                        int index2 = 0;
                        while (index2 < hexPairs2Size) {
                            Object next2 = hexPairs2.get(index2);
                            index2++;
                            String pair2 = (String) next2;
                            CharsKt.checkRadix(16);
                            result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                        }
                        byte[] byteArray2 = CollectionsKt.toByteArray(result2);
                        // The 0500 in bytes 6-7 reads little-endian as 5. So the last 10 hex
                        // characters, the five bytes after the 42-byte header, are transformed
                        // with the hex of bytes 24-40 and appended to that header.
                        String encryptHexPayload = HexUtils.encryptHexPayload(
                                HexUtils.lastNChars(HexUtils.readLittleEndianShort(byteArray2, 6, 8) * 2, reply),
                                HexUtils.bytesToHexSpaced(byteArray2, 24, 40));
                        String packet = new StringBuffer().append(HexUtils.bytesToHexSpaced(byteArray2, 0, 42)).append(encryptHexPayload).toString();
                        Checks.checkNotNullExpressionValue("toString(...)", packet);
                        service.enqueueMessage(packet);
                        continue;
                    }
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        // Handled like the report interval above, but the value goes into
                        // heartbeatIntervalMs before the same acknowledgement is queued.
                        heartbeatIntervalMs = (int) HexUtils.readBigEndianLong(byteArray, 46, 50) * 1000;
                        String reply = HexUtils.bytesToHexSpaced(byteArray, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(byteArray, 8, 40)
                                + "0201" + HexUtils.bytesToHexSpaced(byteArray, 42, 46) + "55";
                        List hexPairs2 = StringsKt.chunked(reply, 2);
                        ArrayList result2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs2, 10));
                        int hexPairs2Size = hexPairs2.size();
                        int index2 = 0;
                        while (index2 < hexPairs2Size) {
                            Object next2 = hexPairs2.get(index2);
                            index2++;
                            String pair2 = (String) next2;
                            CharsKt.checkRadix(16);
                            result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                        }
                        byte[] byteArray2 = CollectionsKt.toByteArray(result2);
                        String encryptHexPayload = HexUtils.encryptHexPayload(
                                HexUtils.lastNChars(HexUtils.readLittleEndianShort(byteArray2, 6, 8) * 2, reply),
                                HexUtils.bytesToHexSpaced(byteArray2, 24, 40));
                        String packet = new StringBuffer().append(HexUtils.bytesToHexSpaced(byteArray2, 0, 42)).append(encryptHexPayload).toString();
                        Checks.checkNotNullExpressionValue("toString(...)", packet);
                        service.enqueueMessage(packet);
                        continue;
                    }
                    if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        // 修改GPS上传间隔
                        int interval = (int) HexUtils.readBigEndianLong(byteArray, 46, 50);
                        BmsMessage bmsMessage2 = new BmsMessage();
                        bmsMessage2.setCallSubscriber("长连接返回值");
                        bmsMessage2.setCallDeviceSet("修改GPS上传间隔");
                        bmsMessage2.setDeviceGet((long) interval);
                        EventBus.getDefault().post(bmsMessage2);
                        String reply = HexUtils.bytesToHexSpaced(byteArray, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(byteArray, 8, 40)
                                + "0201" + HexUtils.bytesToHexSpaced(byteArray, 42, 46) + "55";
                        List hexPairs2 = StringsKt.chunked(reply, 2);
                        ArrayList result2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexPairs2, 10));
                        int hexPairs2Size = hexPairs2.size();
                        int index2 = 0;
                        while (index2 < hexPairs2Size) {
                            Object next2 = hexPairs2.get(index2);
                            index2++;
                            String pair2 = (String) next2;
                            CharsKt.checkRadix(16);
                            result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                        }
                        byte[] byteArray2 = CollectionsKt.toByteArray(result2);
                        String encryptHexPayload = HexUtils.encryptHexPayload(
                                HexUtils.lastNChars(HexUtils.readLittleEndianShort(byteArray2, 6, 8) * 2, reply),
                                HexUtils.bytesToHexSpaced(byteArray2, 24, 40));
                        String packet = new StringBuffer().append(HexUtils.bytesToHexSpaced(byteArray2, 0, 42)).append(encryptHexPayload).toString();
                        Checks.checkNotNullExpressionValue("toString(...)", packet);
                        service.enqueueMessage(packet);
                    }

                    // Command frames that matched no branch end here as well, with nothing sent.
                    continue;
                }
                // 16进制数据解析字节
                String part_03 = Analytics.getInstance().getString("equipment_data_03");
                String part_01 = Analytics.getInstance().getString("equipment_data_01");

                Checks.checkNotNull(hexStringTrim2);
                // A last byte of 55 or AA ends the pending call: the Job is cancelled and cleared,
                // and connectingState goes FALSE. Only the 55 case also posts the hex of bytes
                // 24-40 as deviceSet.
                if (Checks.areEqual(HexUtils.lastByteHex(hexStringTrim2), "55")) {
                    Job contextScope = service.pendingCall;
                    if (contextScope != null) {
                        contextScope.cancel(null);
                    }
                    service.pendingCall = null;
                    service.connectingState.set(Boolean.FALSE);
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("长连接返回值");
                    bmsMessage2.setCallDeviceSet("");
                    bmsMessage2.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage2);
                } else if (Checks.areEqual(HexUtils.lastByteHex(hexStringTrim2), "AA")) {
                    Job contextScope = service.pendingCall;
                    if (contextScope != null) {
                        contextScope.cancel(null);
                    }
                    service.pendingCall = null;
                    service.connectingState.set(Boolean.FALSE);
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("长连接返回值");
                    bmsMessage2.setCallDeviceSet("");
                    EventBus.getDefault().post(bmsMessage2);
                } else if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 41, 42), "")) {
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("");
                    // In this branch a command from HexUtils.buildCommand is posted first. A bit
                    // string that HexUtils.byteBinaryAt derives from bytes 42-50 then chooses
                    // which report packets to queue, all keyed with the hex of bytes 24-40.
                    bmsMessage2.deviceGet = HexUtils.buildCommand(150, 0, 0L);
                    EventBus.getDefault().post(bmsMessage2);
                    // 按位判断需要上报的数据包
                    String binaryBit = HexUtils.byteBinaryAt(0, HexUtils.bytesToHexSpaced(byteArray, 42, 50));
                    binaryBit.charAt(0);
                    // Characters 1, 2, 3, 4 and 7 each queue one packet: device info, two-part,
                    // status, timed, and a command with 01. For example, 01100001 queues the
                    // device-info packet, the two-part packet and the 01 command.
                    if (binaryBit.charAt(1) == '1') {
                        Checks.checkNotNull(part_03);
                        service.enqueueMessage(MessageEncoder.buildDeviceInfoPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    if (binaryBit.charAt(2) == '1') {
                        Checks.checkNotNull(part_03);
                        Checks.checkNotNull(part_01);
                        service.enqueueMessage(MessageEncoder.buildTwoPartPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    if (binaryBit.charAt(3) == '1') {
                        Checks.checkNotNull(part_03);
                        service.enqueueMessage(MessageEncoder.buildStatusPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    if (binaryBit.charAt(4) == '1') {
                        Checks.checkNotNull(part_03);
                        Checks.checkNotNull(part_01);
                        service.enqueueMessage(MessageEncoder.buildTimedPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    binaryBit.charAt(5);
                    binaryBit.charAt(6);
                    if (binaryBit.charAt(7) == '1') {
                        service.enqueueMessage(MessageEncoder.buildCommand(HexUtils.bytesToHexSpaced(byteArray, 24, 40), "01"));
                    }
                    // The connected event is posted only after the selected packets are queued.
                    BmsMessage bmsMessage3 = new BmsMessage();
                    bmsMessage3.setCallSubscriber("长连接连接成功");
                    EventBus.getDefault().post(bmsMessage3);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage4 = new BmsMessage();
                    bmsMessage4.setCallSubscriber("长连接返回值");
                    bmsMessage4.setCallDeviceSet("");
                    bmsMessage4.setReportSumTimes(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage4);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage5 = new BmsMessage();
                    bmsMessage5.setCallSubscriber("长连接返回值");
                    bmsMessage5.setCallDeviceSet("解析开关数据");
                    bmsMessage5.setSwitchData(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage5);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage6 = new BmsMessage();
                    bmsMessage6.setCallSubscriber("长连接返回值");
                    bmsMessage6.setCallDeviceSet("");
                    bmsMessage6.setExecRePositionB(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage6);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage6 = new BmsMessage();
                    bmsMessage6.setCallSubscriber("长连接返回值");
                    bmsMessage6.setCallDeviceSet("");
                    bmsMessage6.setSyncDataB(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage6);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    bmsMessage7.setCallSubscriber("长连接返回值");
                    bmsMessage7.setCallDeviceSet("解析只写数据的显示和控制使能位");
                    bmsMessage7.setParseWriteOnlyData(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage7);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    EventBus.getDefault().post(bmsMessage7);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    bmsMessage7.setCallSubscriber("长连接返回值");
                    bmsMessage7.setCallDeviceSet("");
                    bmsMessage7.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage7);
                } else if (Checks.areEqual(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    bmsMessage7.setCallSubscriber("长连接返回值");
                    bmsMessage7.setCallDeviceSet("刷新实时数据");
                    bmsMessage7.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    EventBus.getDefault().post(bmsMessage7);
                }

                // This check is not chained to the ones above, so it runs for every non-command
                // frame, whatever those branches did.
                if (Checks.areEqual(HexUtils.bytesToHexSpaced(byteArray, 41, 43), "")) {
                    service.handler.post(service.dataTask);
                    Checks.checkNotNull(part_03);
                    // All four report packets are queued here unconditionally, unlike the
                    // bit-selected branch above.
                    service.enqueueMessage(MessageEncoder.buildDeviceInfoPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    Checks.checkNotNull(part_01);
                    service.enqueueMessage(MessageEncoder.buildTwoPartPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    service.enqueueMessage(MessageEncoder.buildStatusPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    service.enqueueMessage(MessageEncoder.buildTimedPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("长连接返回值");
                    bmsMessage2.setCallDeviceSet("GPS");
                    bmsMessage2.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    // sessionId is written before timeoutTask is posted, so a task run later on
                    // the main thread finds this frame's value.
                    service.sessionId = HexUtils.bytesToHexSpaced(byteArray, 24, 40);
                    EventBus.getDefault().post(bmsMessage2);
                    // 开始定时器
                    service.handler.post(service.timeoutTask);
                    // 数据应答回复
                    service.enqueueMessage(MessageEncoder.buildDefaultCommand(HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    BmsMessage bmsMessage3 = new BmsMessage();
                    bmsMessage3.setCallSubscriber("长连接连接成功");
                    EventBus.getDefault().post(bmsMessage3);
                }
            }
            // The stream ended, so the server closed the link: reported as a failed link, like a
            // read error.
            throw new EOFException("closed by the server");
        } catch (Exception e) {
            // Any failure ends the loop. running goes false, so enqueueMessage drops later
            // replies, and a BmsMessage typed as a failed link is posted.
            Log.e("LongLinkService", "" + e.getMessage());
            service.running = false;
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.setType("长连接连接失败");
            EventBus.getDefault().post(bmsMessage);
        }
    }

}
