/*
 * Binds a click handler that opens a small popup menu attached to the clicked view. Before
 * building the popup it stops if the view's Context is null or is an Activity that is finishing or
 * destroyed. The popup picks one of four layouts from two bits of a hex record kept in shared
 * preferences, decoded through hexToBytes, hexTo8reversedArray, reverseArray and bytesToHex. Two
 * menu rows each post a BusPostBean carrying the bound name on the RxBus and close the popup, and
 * a third view only closes it.
 */
package com.jaltetor.bms.binding.progress.pup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.jaltetor.bms.R;
import com.jaltetor.bms.bean.BusPostBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import java.math.BigInteger;

import me.frame.mvvm.bus.RxBus;
import me.frame.mvvm.utils.SPUtils;

/**
 * <pre>
 *     desc  : 自定义绑定器
 *     desc  : 自动宿主生命周期Context判空处理  安全则弹窗，不安全则提示错误信息。
 * </pre>
 */
public final class ViewAdapter {

    @SuppressLint("WrongConstant")
    @BindingAdapter(value = {"onLongClickCommand", "name"}, requireAll = false)
    public static void onLongClickCommand(final View view, Context context, String name) {
        // This is an ordinary click listener, so a single tap opens the popup. The host Context is
        // fetched on each tap rather than captured when the binding runs.
        view.setOnClickListener(v -> {
            Context popupViewHost = view.getContext();

            if (popupViewHost == null) {
                // 记录日志或处理空的上下文
               Log.e("ViewAdapter", "Context 为空，无法弹出弹窗");
                return;
            }

            // Only an Activity host can be checked for finishing or destroyed state; any other
            // Context type goes straight on to the popup.
            if (popupViewHost instanceof Activity) {
                Activity activity = (Activity) popupViewHost;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    // Activity 已经销毁，不应该显示弹窗
                    Log.e("ViewAdapter", "页面已销毁，禁止弹出弹窗");
                    return;
                }
            }

            AttachPopupView popupView = new AttachPopupView(popupViewHost) {
                @Override
                protected int getImplLayoutId() {
                    // The layout is chosen each time a popup is built, so a new value saved under
                    // this key takes effect on the next tap. An empty or missing record falls back
                    // to layout_xpopup4.
                    String equipmentData = SPUtils.getInstance("CRM").getString("equipment_data_03");
                    if (!TextUtils.isEmpty(equipmentData)) {
                        StringBuffer payload = new StringBuffer(equipmentData);
                        // Drops the first 12 and last 2 hex characters. What remains must be even
                        // in length and at least 564 characters (282 bytes), or hexToBytes or the
                        // byte copy throws.
                        payload.delete(0, 12);
                        payload.delete(payload.length() - 2, payload.length());
                        // Takes byte 281 alone; in the returned string, char i is bit i of that
                        // byte. Example: 0xC0 gives "00000011", so chars 6 and 7 are both '1' and
                        // layout_xpopup1 is used. 0x40 gives "00000010", which picks
                        // layout_xpopup2.
                        String bits = hexTo8reversedArray(hexToBytes(payload.toString()), 281, 282);
                        getByteHex(payload.substring(288, 352), 19);
                        if (bits.charAt(7) == '1' && bits.charAt(6) == '1') {
                            return R.layout.layout_xpopup1;
                        } else if (bits.charAt(7) == '0' && bits.charAt(6) == '1') {
                            return R.layout.layout_xpopup2;
                        } else if (bits.charAt(7) == '1' && bits.charAt(6) == '0') {
                            return R.layout.layout_xpopup3;
                        } else {
                            return R.layout.layout_xpopup4;
                        }
                    } else {
                        return R.layout.layout_xpopup4;
                    }
                }

                @Override
                protected void onCreate() {
                    // Every layout returned above must contain layout1, layout2 and dissmiss,
                    // because the findViewById results are used without a null check.
                    findViewById(R.id.layout1).setOnClickListener(view1 -> {
                        BusPostBean busPostBean = new BusPostBean();
                        busPostBean.setType("更改设备名称");
                        // name is the value bound to the "name" attribute, so each receiver gets
                        // the name that belongs to this view.
                        busPostBean.setName(name);
                        RxBus.getDefault().post(busPostBean);
                        dismiss();
                    });
                    findViewById(R.id.layout2).setOnClickListener(view12 -> {
                        BusPostBean busPostBean = new BusPostBean();
                        busPostBean.setType("更改设备密码");
                        busPostBean.setName(name);
                        RxBus.getDefault().post(busPostBean);
                        dismiss();
                    });
                    findViewById(R.id.dissmiss).setOnClickListener(view12 -> dismiss());
                }
            };
            // The popup is anchored to the clicked view and shown with no dimmed background and no
            // status bar shadow.
            new XPopup.Builder(popupViewHost)
                    .hasStatusBarShadow(false)
                    .isCoverSoftInput(true)
                    .hasShadowBg(false)
                    .atView(view)
                    .asCustom(popupView).show();
        });

    }

    // 获取指定字节反序后的8位二进制字符串
    public static String getByteHex(String StringByte, int index) {
        // 截取对应字节的16进制字符
        String hex = StringByte.substring(0 + (index * 2), 2 + (index * 2));
        // 16进制字符转换为二进制字符，再格式化位8位，如果位数不足在左边补0
        String binaryStr = String.format("%8s", new BigInteger(hex, 16).toString(2)).replace(' ', '0');
        // 反转字节
        return new StringBuilder(binaryStr).reverse().toString();
    }


    /**
     * 把字节数组指定范围的字节转化成二进制字符串
     *
     * @param bytes    12 34 56
     * @param fromByte 包括 字节 从0到n
     * @param toByte   不包括 字节
     * @return 反序后的二进制字符串
     */
    public static String hexTo8reversedArray(byte[] bytes, int fromByte, int toByte) {
        // Copies bytes from fromByte up to but not including toByte. toByte must be greater than
        // fromByte, since an empty range leaves an empty hex string that BigInteger rejects.
        byte[] bytes1 = new byte[toByte - fromByte];
        System.arraycopy(bytes, fromByte, bytes1, 0, toByte - fromByte);
        // Reversing the byte order here and the bit string at the end keeps the bytes in their
        // original order, each written least significant bit first. Example: bytes 01 02 become
        // "0201", binary "0000001000000001", reversed "1000000001000000". So char i is bit i%8 of
        // byte i/8.
        reverseArray(bytes1);
        String hex = bytesToHex(bytes1).replace(" ", "");
        // Left-pads to 4 bits per hex digit so leading zero bits survive the reversal.
        String binaryStr = String.format("%" + (hex.length() * 4) + "s", new BigInteger(hex, 16).toString(2)).replace(' ', '0');
        return new StringBuilder(binaryStr).reverse().toString();
    }

    // 翻转数组的元素
    private static void reverseArray(byte[] data) {
        // Swaps from both ends inward in place, so the array passed in is changed.
        for (int i = 0, j = data.length - 1; i < j; i++, j--) {
            byte temp = data[i];
            data[i] = data[j];
            data[j] = temp;
        }
    }

    // Byte Array to 16进制字符
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xff maps negative bytes to 0–255, and single digits get a leading
            // zero. Each byte therefore yields exactly two uppercase characters with no separator.
            int aByt = aByte & 0xff;
            String aHex = Integer.toHexString(aByt);
            if (aHex.length() == 1) {
                builder.append('0');
            }
            builder.append(aHex.toUpperCase());
        }
        return builder.toString();
    }

    // 16进制字符 转 Byte Array
    public static byte[] hexToBytes(String hexStr) {
        // Null or odd-length input is rejected up front. Non-hex characters still throw
        // NumberFormatException from parseInt.
        if (hexStr == null || hexStr.length() % 2 != 0) {
            throw new IllegalArgumentException("十六进制字符串长度必须为偶数");
        }

        int len = hexStr.length() / 2;
        byte[] bytes = new byte[len];

        for (int i = 0; i < len; i++) {
            int index = i * 2;
            String hex = hexStr.substring(index, index + 2);
            // Values from 0x80 to 0xFF wrap to negative bytes through the cast; the mask in
            // bytesToHex maps them back.
            bytes[i] = (byte) Integer.parseInt(hex, 16);
        }

        return bytes;
    }
}
