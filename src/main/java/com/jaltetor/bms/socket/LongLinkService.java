package com.jaltetor.bms.socket;

import H5.k_2;

import S0.G_2;

import V5.h;

import app.bean.BmsMessage;
import app.bus.MessageBus;
import app.bus.RxBusHelper;
import app.common.Analytics;
import app.common.AppContext;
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

import c6.i;

import com.jaltetor.bms.R;

import e6.A_2;
import e6.r0_2;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import app.garneno.m_2;

public final class LongLinkService extends Service {


    public Socket socket;
    public OutputStreamWriter writer;

    public final LinkedBlockingQueue<String> sendQueue = new LinkedBlockingQueue<>(128);
    public Thread readThread;

    public volatile boolean running;
    public volatile boolean listening;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final long connectTimeoutMs = 60000L;
    public static long heartbeatIntervalMs =  30_000L;
    public static long reportIntervalMs =  30_000L;

    public int retryCount;

    public t5.b_2 subscription;
    public r0_2 pendingCall;
    public final m_2 connectingState = new m_2(Boolean.TRUE);

    @Override
    public final IBinder onBind(Intent intent) {
        h.e("intent", intent);
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        retryCount = 0;
        // 创建前台服务通知

        NotificationChannel channel = new NotificationChannel(
                "long_link_channel",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW // 后台低优先级
        );
        channel.setDescription(getString(R.string.repeating_notification_text));
        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        notificationManager.createNotificationChannel(channel);

        g0.m_2 notificationBuilder = new g0.m_2(this, "long_link_channel");
        notificationBuilder.e = g0.m_2.b(getString(R.string.app_name));
        notificationBuilder.f = g0.m_2.b(getString(R.string.repeating_notification_text));
        // 小图标
        notificationBuilder.q.icon = 2131689475;
        notificationBuilder.h = -1;
        notificationBuilder.c(2, false);
        notificationBuilder.i = true;
        // 构建通知对象
        Notification notification = notificationBuilder.a();
        h.d("build(...)", notification);
        // 启动前台服务
        startForeground(1001, notification);

        // 监听指令
        k5.b_2 observable = MessageBus.getDefault().toObservable(BmsMessage.class);
        t5.b_2 subscribe = new t5.b_2(new DispatchHandler(8, new H5.a_2(1, this)));
        observable.d(subscribe);
        subscription = subscribe;
        RxBusHelper.addSubscription(subscribe);
        handler.post(startTask);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(timeoutTask);
        handler.removeCallbacks(startTask);
        closeConnection();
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
                socket.close();
            }
            if (writer != null) {
                writer.close();
            }
            if (retryCount > 4) {
                handler.removeCallbacks(timeoutTask);
                handler.removeCallbacks(startTask);
                BmsMessage bmsMessage = new BmsMessage();
                bmsMessage.callSubscriber = "";
                MessageBus.getDefault().post(bmsMessage);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public final CacheType timeoutTask = new CacheType(this, 0);
    public final CacheType dataTask = new CacheType(this, 1);
    public final CacheType startTask = new CacheType(this, 2);



    public static final int STATE_NONE = 0; // 初始状态


    public final void enqueueMessage(String message) {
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
        try {
            Socket socket = service.socket;
            h.b(socket);
            InputStream inputStream = socket.getInputStream();
            byte[] b = new byte[1024];
            while (true) {
                Socket currentSocket = service.socket;
                h.b(currentSocket);
                if (!currentSocket.isConnected()) {
                    return;
                }
                int read = inputStream.read(b);
                if (read <= 0) {
                    break;
                }
                byte[] byArray = Arrays.copyOf(b, read);
                h.d("copyOf(...)", byArray);
                String hexStringTrim = AppContext.bytesToHex(byArray);
                Log.e("LongLinkService", "📩 收到加密16进制：" + hexStringTrim);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(HexUtils.bytesToHexSpaced(byArray, 0, 42));
                h.b(hexStringTrim);
                stringBuffer.append(HexUtils.encryptHexPayload(
                        HexUtils.lastNChars(HexUtils.readLittleEndianShort(byArray, 6, 8) * 2, hexStringTrim),
                        HexUtils.bytesToHexSpaced(byArray, 24, 40)));

                ArrayList hexPairs = i.P(stringBuffer);
                ArrayList result = new ArrayList<>(H5.m_2.J(hexPairs));
                int hexPairsSize = hexPairs.size();
                int index = 0;
                while (index < hexPairsSize) {
                    Object next = hexPairs.get(index);
                    index++;
                    String pair = (String) next;
                    G_2.i(16);
                    result.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                }
                byte[] byteArray = k_2.U(result);
                String hexStringTrim2 = AppContext.bytesToHex(byteArray);
                Log.e("LongLinkService", "📩 收到解密16进制：" + stringBuffer);
                if (h.a(HexUtils.bytesToHexSpaced(byteArray, 0, 4), "")) {
                    String encryptHexPayload = HexUtils.encryptHexPayload("", HexUtils.bytesToHexSpaced(byArray, 6, 22));
                    String reply = new StringBuffer().append("").append(HexUtils.bytesToHexSpaced(byArray, 6, 22)).append("")
                            .append(encryptHexPayload).toString();
                    h.d("toString(...)", reply);
                    service.enqueueMessage(reply);

                    ArrayList hexPairs2 = i.P(HexUtils.encryptHexPayload(HexUtils.bytesToHexSpaced(byArray, 26, byArray.length),
                            HexUtils.bytesToHexSpaced(byArray, 6, 22)));
                    ArrayList result2 = new ArrayList<>(H5.m_2.J(hexPairs2));
                    int hexPairs2Size = hexPairs2.size();
                    int index2 = 0;
                    while (index2 < hexPairs2Size) {
                        Object next2 = hexPairs2.get(index2);
                        index2++;
                        String pair2 = (String) next2;
                        G_2.i(16);
                        result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                    }
                    byte[] byteArray2 = k_2.U(result2);
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("下载升级固件");
                    bmsMessage2.setDeviceSet(HexUtils.bytesToHexSpaced(byArray, 6, 22));
                    bmsMessage2.setCallDeviceSet(HexUtils.hexToText(HexUtils.bytesToHexSpaced(byteArray2, 49, 177)));
                    MessageBus.getDefault().post(bmsMessage2);
                }
                if (h.a(HexUtils.bytesToHexSpaced(byteArray, 40, 42), "0101")) {
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        String hexS = HexUtils.bytesToHexSpaced(byteArray, 46, 646);
                        ArrayList arrayList = new ArrayList<>();
                        arrayList.add("" + (String) i.i0(hexS, new String[]{""}).get(1));
                        arrayList.add("" + (String) i.i0(hexS, new String[]{""}).get(2));

                        BmsMessage bmsMessage2 = new BmsMessage();
                        bmsMessage2.setCallSubscriber("");
                        bmsMessage2.appListStr = arrayList;
                        bmsMessage2.setCallDeviceSet("" + HexUtils.bytesToHexSpaced(byteArray, 8, 40) + "");
                        MessageBus.getDefault().post(bmsMessage2);
                        continue;
                    }
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "20")) {
                        AppUtils.sendBluetoothResponse(byteArray);
                        continue;
                    }
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "10") || h.a(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "11")) {
                        AppUtils.sendBluetoothCommand(byteArray);
                        continue;
                    }
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 43, 44), "")) {
                        AppUtils.sendBluetoothStatus(byteArray);
                        continue;
                    }
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        reportIntervalMs = (int) HexUtils.readBigEndianLong(byteArray, 46, 50) * 1000;
                        String reply = HexUtils.bytesToHexSpaced(byteArray, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(byteArray, 8, 40)
                                + "0201" + HexUtils.bytesToHexSpaced(byteArray, 42, 46) + "55";
                        ArrayList hexPairs2 = i.P(reply);
                        ArrayList result2 = new ArrayList<>(H5.m_2.J(hexPairs2));
                        int hexPairs2Size = hexPairs2.size();
                        int index2 = 0;
                        while (index2 < hexPairs2Size) {
                            Object next2 = hexPairs2.get(index2);
                            index2++;
                            String pair2 = (String) next2;
                            G_2.i(16);
                            result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                        }
                        byte[] byteArray2 = k_2.U(result2);
                        String encryptHexPayload = HexUtils.encryptHexPayload(
                                HexUtils.lastNChars(HexUtils.readLittleEndianShort(byteArray2, 6, 8) * 2, reply),
                                HexUtils.bytesToHexSpaced(byteArray2, 24, 40));
                        String packet = new StringBuffer().append(HexUtils.bytesToHexSpaced(byteArray2, 0, 42)).append(encryptHexPayload).toString();
                        h.d("toString(...)", packet);
                        service.enqueueMessage(packet);
                        continue;
                    }
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        heartbeatIntervalMs = (int) HexUtils.readBigEndianLong(byteArray, 46, 50) * 1000;
                        String reply = HexUtils.bytesToHexSpaced(byteArray, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(byteArray, 8, 40)
                                + "0201" + HexUtils.bytesToHexSpaced(byteArray, 42, 46) + "55";
                        ArrayList hexPairs2 = i.P(reply);
                        ArrayList result2 = new ArrayList<>(H5.m_2.J(hexPairs2));
                        int hexPairs2Size = hexPairs2.size();
                        int index2 = 0;
                        while (index2 < hexPairs2Size) {
                            Object next2 = hexPairs2.get(index2);
                            index2++;
                            String pair2 = (String) next2;
                            G_2.i(16);
                            result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                        }
                        byte[] byteArray2 = k_2.U(result2);
                        String encryptHexPayload = HexUtils.encryptHexPayload(
                                HexUtils.lastNChars(HexUtils.readLittleEndianShort(byteArray2, 6, 8) * 2, reply),
                                HexUtils.bytesToHexSpaced(byteArray2, 24, 40));
                        String packet = new StringBuffer().append(HexUtils.bytesToHexSpaced(byteArray2, 0, 42)).append(encryptHexPayload).toString();
                        h.d("toString(...)", packet);
                        service.enqueueMessage(packet);
                        continue;
                    }
                    if (h.a(HexUtils.bytesToHexSpaced(byteArray, 42, 44), "")) {
                        // 修改GPS上传间隔
                        int interval = (int) HexUtils.readBigEndianLong(byteArray, 46, 50);
                        BmsMessage bmsMessage2 = new BmsMessage();
                        bmsMessage2.setCallSubscriber("长连接返回值");
                        bmsMessage2.setCallDeviceSet("修改GPS上传间隔");
                        bmsMessage2.setDeviceGet((long) interval);
                        MessageBus.getDefault().post(bmsMessage2);
                        String reply = HexUtils.bytesToHexSpaced(byteArray, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(byteArray, 8, 40)
                                + "0201" + HexUtils.bytesToHexSpaced(byteArray, 42, 46) + "55";
                        ArrayList hexPairs2 = i.P(reply);
                        ArrayList result2 = new ArrayList<>(H5.m_2.J(hexPairs2));
                        int hexPairs2Size = hexPairs2.size();
                        int index2 = 0;
                        while (index2 < hexPairs2Size) {
                            Object next2 = hexPairs2.get(index2);
                            index2++;
                            String pair2 = (String) next2;
                            G_2.i(16);
                            result2.add(Byte.valueOf((byte) Integer.parseInt(pair2, 16)));
                        }
                        byte[] byteArray2 = k_2.U(result2);
                        String encryptHexPayload = HexUtils.encryptHexPayload(
                                HexUtils.lastNChars(HexUtils.readLittleEndianShort(byteArray2, 6, 8) * 2, reply),
                                HexUtils.bytesToHexSpaced(byteArray2, 24, 40));
                        String packet = new StringBuffer().append(HexUtils.bytesToHexSpaced(byteArray2, 0, 42)).append(encryptHexPayload).toString();
                        h.d("toString(...)", packet);
                        service.enqueueMessage(packet);
                    }

                    continue;
                }
                // 16进制数据解析字节
                String part_03 = Analytics.getInstance().getString("equipment_data_03");
                String part_01 = Analytics.getInstance().getString("equipment_data_01");

                h.b(hexStringTrim2);
                if (h.a(HexUtils.lastByteHex(hexStringTrim2), "55")) {
                    r0_2 contextScope = service.pendingCall;
                    if (contextScope != null) {
                        A_2.c(contextScope);
                    }
                    service.pendingCall = null;
                    service.connectingState.E(Boolean.FALSE);
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("长连接返回值");
                    bmsMessage2.setCallDeviceSet("");
                    bmsMessage2.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage2);
                } else if (h.a(HexUtils.lastByteHex(hexStringTrim2), "AA")) {
                    r0_2 contextScope = service.pendingCall;
                    if (contextScope != null) {
                        A_2.c(contextScope);
                    }
                    service.pendingCall = null;
                    service.connectingState.E(Boolean.FALSE);
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("长连接返回值");
                    bmsMessage2.setCallDeviceSet("");
                    MessageBus.getDefault().post(bmsMessage2);
                } else if (h.a(HexUtils.bytesToHexSpaced(byteArray, 41, 42), "")) {
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("");
                    bmsMessage2.deviceGet = HexUtils.buildCommand(150, 0, 0L);
                    MessageBus.getDefault().post(bmsMessage2);
                    // 按位判断需要上报的数据包
                    String binaryBit = HexUtils.byteBinaryAt(0, HexUtils.bytesToHexSpaced(byteArray, 42, 50));
                    binaryBit.charAt(0);
                    if (binaryBit.charAt(1) == '1') {
                        h.b(part_03);
                        service.enqueueMessage(MessageEncoder.buildDeviceInfoPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    if (binaryBit.charAt(2) == '1') {
                        h.b(part_03);
                        h.b(part_01);
                        service.enqueueMessage(MessageEncoder.buildTwoPartPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    if (binaryBit.charAt(3) == '1') {
                        h.b(part_03);
                        service.enqueueMessage(MessageEncoder.buildStatusPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    if (binaryBit.charAt(4) == '1') {
                        h.b(part_03);
                        h.b(part_01);
                        service.enqueueMessage(MessageEncoder.buildTimedPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    }
                    binaryBit.charAt(5);
                    binaryBit.charAt(6);
                    if (binaryBit.charAt(7) == '1') {
                        service.enqueueMessage(MessageEncoder.buildCommand(HexUtils.bytesToHexSpaced(byteArray, 24, 40), "01"));
                    }
                    BmsMessage bmsMessage3 = new BmsMessage();
                    bmsMessage3.setCallSubscriber("长连接连接成功");
                    MessageBus.getDefault().post(bmsMessage3);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage4 = new BmsMessage();
                    bmsMessage4.setCallSubscriber("长连接返回值");
                    bmsMessage4.setCallDeviceSet("");
                    bmsMessage4.setReportSumTimes(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage4);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage5 = new BmsMessage();
                    bmsMessage5.setCallSubscriber("长连接返回值");
                    bmsMessage5.setCallDeviceSet("解析开关数据");
                    bmsMessage5.setSwitchData(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage5);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage6 = new BmsMessage();
                    bmsMessage6.setCallSubscriber("长连接返回值");
                    bmsMessage6.setCallDeviceSet("");
                    bmsMessage6.setExecRePositionB(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage6);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage6 = new BmsMessage();
                    bmsMessage6.setCallSubscriber("长连接返回值");
                    bmsMessage6.setCallDeviceSet("");
                    bmsMessage6.setSyncDataB(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage6);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    bmsMessage7.setCallSubscriber("长连接返回值");
                    bmsMessage7.setCallDeviceSet("解析只写数据的显示和控制使能位");
                    bmsMessage7.setParseWriteOnlyData(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage7);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    MessageBus.getDefault().post(bmsMessage7);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    bmsMessage7.setCallSubscriber("长连接返回值");
                    bmsMessage7.setCallDeviceSet("");
                    bmsMessage7.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage7);
                } else if (h.a(HexUtils.last4BytesHex(hexStringTrim2), "")) {
                    BmsMessage bmsMessage7 = new BmsMessage();
                    bmsMessage7.setCallSubscriber("长连接返回值");
                    bmsMessage7.setCallDeviceSet("刷新实时数据");
                    bmsMessage7.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage7);
                }

                if (h.a(HexUtils.bytesToHexSpaced(byteArray, 41, 43), "")) {
                    service.handler.post(service.dataTask);
                    h.b(part_03);
                    service.enqueueMessage(MessageEncoder.buildDeviceInfoPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    h.b(part_01);
                    service.enqueueMessage(MessageEncoder.buildTwoPartPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    service.enqueueMessage(MessageEncoder.buildStatusPacket(part_03, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    service.enqueueMessage(MessageEncoder.buildTimedPacket(part_03, part_01, HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.setCallSubscriber("长连接返回值");
                    bmsMessage2.setCallDeviceSet("GPS");
                    bmsMessage2.setDeviceSet(HexUtils.bytesToHexSpaced(byteArray, 24, 40));
                    MessageBus.getDefault().post(bmsMessage2);
                    // 开始定时器
                    service.handler.post(service.timeoutTask);
                    // 数据应答回复
                    service.enqueueMessage(MessageEncoder.buildDefaultCommand(HexUtils.bytesToHexSpaced(byteArray, 24, 40)));
                    BmsMessage bmsMessage3 = new BmsMessage();
                    bmsMessage3.setCallSubscriber("长连接连接成功");
                    MessageBus.getDefault().post(bmsMessage3);
                }
            }
            return;
        } catch (Exception e) {
            Log.e("LongLinkService", "" + e.getMessage());
            service.running = false;
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.setCallSubscriber("长连接连接失败");
            MessageBus.getDefault().post(bmsMessage);
        }
    }

}
