/*
 * Gathers static helpers for the app: number parsing, gamma-correct colour blending, ROM version
 * probes, reflective Glide module loading, decoding of a hex status frame into BmsFrame1, argument
 * and thread checks, view and drawable helpers, toasts and resource closing. The helpers mostly
 * stand alone. parseHexPacket reads its fields through readShortLittleEndian, blendArgb converts
 * through toLinear and toSrgb, and closeFinally rethrows through sneakyThrow. The one piece of
 * shared state is the last toast time and message, which showToast reads and writes to drop
 * repeats within a second.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import app.ble.BmsFrame1;
import app.bms.net.MultiTargetHandler;
import app.plan.AppModule;
import io.reactivex.Observable;
import me.frame.mvvm.binding.command.BindingCommand;

public abstract class AppUtils {

  public static volatile MultiTargetHandler sharedConfig;

  public static Integer cachedValue;

  /**
   * Shared by showToast: the start of the current one-second window and the last message actually
   * shown.
   */
  public static long lastToastTime;
  public static String lastToastMessage;

  /**
   * Returns 0 for null or unparsable text. A decimal is cut at its last dot, so " 12.7 " gives 12,
   * while "1.2.3" leaves "1.2", which fails to parse and gives 0.
   */
  public static int parseIntSafe(final String input) {
    if (input != null) {
      try {
        String trim = input.toString().trim();
        return trim.contains(".") ? Integer.parseInt(trim.substring(0, trim.lastIndexOf("."))) : Integer.parseInt(trim);
      } catch (Exception ignored) {
      }
    }
    return 0;
  }

  /**
   * Standard sRGB decoding of one channel in 0..1 to linear light; toSrgb is its inverse.
   */
  public static float toLinear(final float srgb) {
    return srgb <= 0.04045f ? srgb / 12.92f : (float) Math.pow((srgb + 0.055f) / 1.055f, 2.4f);
  }

  public static float toSrgb(float linear) {
    if (linear <= 0.0031308f) {
      return 12.92f * linear;
    } else {
      return (float) (Math.pow(linear, 1.f / 2.4f) * 1.055f - 0.055f);
    }
  }

  /**
   * Interpolates in linear light rather than on raw sRGB bytes, so mid-blends come out brighter:
   * opaque black to opaque white at 0.5 gives linear 0.5, which toSrgb maps to about 0.735, so the
   * result is 0xFFBCBCBC instead of 0xFF808080. A progress at or below 0 returns from, and at or
   * above 1 returns to, unchanged.
   */
  public static int blendArgb(final int from, final float fromProgress, final int to) {
    if (from == to || fromProgress <= 0) return from;
    if (fromProgress >= 1) return to;

    final float fromA = ((from >> 24) & 0xFF) / 255f;
    final float fromR = toLinear(((from >> 16) & 0xFF) / 255f);
    final float fromG = toLinear(((from >> 8) & 0xFF) / 255f);
    final float fromB = toLinear((from & 0xFF) / 255f);

    final float toA = ((to >> 24) & 0xFF) / 255f;
    final float toR = toLinear(((to >> 16) & 0xFF) / 255f);
    final float toG = toLinear(((to >> 8) & 0xFF) / 255f);
    final float toB = toLinear((to & 0xFF) / 255f);

    // Alpha is not gamma-encoded, so it is interpolated directly and only scaled back by 255.
    final float a = (toA - fromA) * fromProgress + fromA;
    final float r = (toR - fromR) * fromProgress + fromR;
    final float g = (toG - fromG) * fromProgress + fromG;
    final float b = (toB - fromB) * fromProgress + fromB;

    // Each channel rounds back into 0..255. Shifting an alpha of 255 left by 24 sets the sign bit,
    // which is the usual int form of an opaque colour.
    return (Math.round(a * 255) << 24)
      | (Math.round(toSrgb(r) * 255) << 16)
      | (Math.round(toSrgb(g) * 255) << 8)
      | Math.round(toSrgb(b) * 255);
  }

  /**
   * 获取 MIUI 版本号
   */
  public static String miuiVersionCode() {
    BufferedReader bufferedReader = null;
    String line;
    try {
      // Reads the first output line of getprop. Null comes back when the process cannot be started
      // or when it prints nothing.
      final Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
      bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
      line = bufferedReader.readLine();
      bufferedReader.close();
    } catch (IOException e) {
      return null;
    } finally {
      if (null != bufferedReader) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return line;
  }

  /**
   * 获取 Flyme 版本号
   */
  public static int flymeVersion() {
    final String kernelDisplay = Build.DISPLAY;
    // Strips "Flyme", "OS" and spaces, then keeps only the first character, so a display string
    // like "Flyme OS 8.1.0" yields 8 and a leading non-digit yields 0.
    if (!TextUtils.isEmpty(kernelDisplay) && kernelDisplay.contains("Flyme")) {
      final String version = kernelDisplay.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "");
      final String f0 = version.substring(0, 1);
      final Pattern p = Pattern.compile("^[-\\+]?[\\d]+$");
      if (p.matcher(f0).matches()) return parseIntSafe(f0);
    }
    return 0;
  }

  // Loads and instantiates the named GlideModule implementation.
  public static com.bumptech.glide.module.GlideModule getGlideModule(String implementation) {
    Class<?> clazz;
    try {
      clazz = Class.forName(implementation);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    // result starts as the Class object only as a placeholder. throwInstantiateError always
    // throws, so the instanceof check below sees either the new instance or is never reached.
    Object result = clazz;
    try {
      result = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
        | InvocationTargetException e) {
      throwInstantiateError(clazz, e);
    }
    if (result instanceof com.bumptech.glide.module.GlideModule) {
      return (com.bumptech.glide.module.GlideModule) result;
    }
    throw new RuntimeException("Expected instanceof GlideModule, but found: " + result);
  }

  public static void throwInstantiateError(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }

  /**
   * Reads two bytes with the low byte first: 0x34, 0x12 gives 0x1234. Values from 0x8000 up come
   * back negative, so callers mask with 0xFFFF where they need them unsigned.
   */
  public static final short readShortLittleEndian(int offset, byte[] data) {
    return (short) ((data[offset] & 0xFF) |
      ((data[offset + 1] & 0xFF) << 8));
  }

  /**
   * Decodes a hex string, with or without spaces, into one fixed 27-byte frame. It returns null
   * for an odd length, a bad header or too few bytes, while a non-hex pair makes Integer.parseInt
   * throw NumberFormatException.
   */
  public static final BmsFrame1 parseHexPacket(String hexStr) {
    checks.Checks.checkNotNullParameter("hexStr", hexStr);
    String cleanHex = hexStr.replace(" ", "").toUpperCase(Locale.ROOT);
    checks.Checks.checkNotNullExpressionValue("toUpperCase(...)", cleanHex);
    // 转换为字节数组
    byte[] bytes;
    if (cleanHex.length() % 2 != 0) {
      bytes = null;
    } else {
      int size = cleanHex.length() / 2;
      bytes = new byte[size];
      for (int i = 0; i < size; i++) {
        int start = i * 2;
        String pair = cleanHex.substring(start, start + 2);
        checks.Checks.checkNotNullExpressionValue("substring(...)", pair);
        kotlin.text.CharsKt.checkRadix(16);
        bytes[i] = (byte) Integer.parseInt(pair, 16);
      }
    }

    if (bytes == null || bytes.length == 0) {
      return null;
    }
    // 第1字节给出长度和命令字节的偏移
    int offset = bytes[0] & 0xFF;
    int dataStart = offset + 3;
    // Checking dataStart first guarantees that offset+1 and offset+2 lie inside the array before
    // they are read.
    if (dataStart > bytes.length) {
      return null;
    }
    int length = bytes[offset + 1] & 0xFF;
    int command = bytes[offset + 2] & 0xFF;
    // 验证命令和长度
    if (command != 0xFF || length != 27) {
      return null;
    }
    int dataEnd = length + dataStart;
    if (dataEnd > bytes.length) {
      return null;
    }
    // 提取数据
    byte[] data = Arrays.copyOfRange(bytes, dataStart, dataEnd);
    if (data.length != 27) {
      return null;
    }

    // 解析数据字段
    String mac = kotlin.collections.ArraysKt.joinToString(Arrays.copyOfRange(data, 0, 6), ":", "", "", -1, "...", it -> String.format("%02X", it));
    byte frame = data[6];  // 第7字节，索引从0开始

    // 总电压：第8-9字节（乘以0.1）
    float totalVoltage = (float) (readShortLittleEndian(7, data) & 65535) * 0.1F;

    // 平均电流：第10-11字节（乘以0.1，小端序，第10字节是低位，第11字节是高位）
    int currentHigh = data[10] & 0xFF;  // 第11字节是高位
    int currentLow = data[9] & 0xFF;    // 第10字节是低位
    int currentRaw = (currentHigh << 8) | currentLow;
    // 转换为有符号整数
    int current;
    // Two's-complement sign conversion: raw 0xFFF6 (65526) becomes -10, which gives an average
    // current of -1.0.
    if (currentRaw > 32767) {
      current = currentRaw - 65536;
    } else {
      current = currentRaw;
    }
    float avgCurrent = (float) current * 0.1F;

    // 剩余容量：第12-13字节（小端序）
    short remainingCapacity = readShortLittleEndian(11, data);

    // 最大温度：第14字节
    byte maxTemp = data[13];

    // 最小温度：第15字节
    byte minTemp = data[14];

    // 最大单体电压：第16-17字节（小端序）
    short maxCellVoltage = readShortLittleEndian(15, data);

    // 最小单体电压：第18-19字节（小端序）
    short minCellVoltage = readShortLittleEndian(17, data);

    // 告警标识：第20-23字节（4字节，32位，小端序）
    int alarm1 = data[19] & 0xFF;            // 第20字节（最低字节）
    int alarm2 = (data[20] & 0xFF) << 8;     // 第21字节（次低字节）
    int alarm3 = (data[21] & 0xFF) << 16;    // 第22字节（次高字节）
    int alarm4 = (data[22] & 0xFF) << 24;    // 第23字节（最高字节）
    // Bytes 19..22 combine little-endian. With 0x80 in the top byte the int is negative, so the
    // flags are read by testing single bits rather than by comparing with zero.
    int alarmFlags = alarm1 | alarm2 | alarm3 | alarm4;

    // 充放电状态标识：第24字节
    byte chargeStatus = data[23];

    // 充电状态（bit0）
    boolean charging = (chargeStatus & 1) != 0;

    // 放电状态（bit1）
    boolean discharging = (chargeStatus & 2) != 0;

    // 加热中（bit2）
    boolean heating = (chargeStatus & 4) != 0;

    // 均衡中（bit3）
    boolean balancing = (chargeStatus & 8) != 0;

    // 充放电Mos（bit4）
    boolean mosOnOffState = (chargeStatus & 16) != 0;

    // 放电MOSFET开（bit5）
    boolean dischargeMos = (chargeStatus & 32) != 0;

    // 最大节点：第24字节bit6-bit7 + 第25字节（低8位）
    int nodeHighBits = (chargeStatus & 255) >> 6 & 3; // 取第24字节bit6-bit7
    int nodeLowBits = data[24] & 0xFF;
    int maxNode = (nodeHighBits << 8) | nodeLowBits;

    // 第26字节
    byte crc = data[25];

    // 创建并返回数据模型
    return new BmsFrame1(mac, frame, totalVoltage, avgCurrent, remainingCapacity, maxTemp, minTemp, maxCellVoltage, minCellVoltage, alarmFlags, charging, discharging, heating, balancing, mosOnOffState, dischargeMos, nodeHighBits, maxNode, crc);
  }

  /**
   * getFontMetricsInt(null) returns the font's own line spacing in pixels, and the difference is
   * added as extra spacing. A 20 px font with a wanted 24 px line adds 4, and a smaller target
   * adds a negative amount. Negative heights throw IllegalArgumentException.
   */
  public static void setLineHeight(TextView view, int lineHeightPx) {
    checkNotNegative(lineHeightPx);
    final int sourcePx = view.getPaint().getFontMetricsInt(null);
    if (lineHeightPx != sourcePx) {
      view.setLineSpacing(lineHeightPx - sourcePx, 1f);
    }
  }

  /**
   * Both bounds are inclusive: expect equal to range or to currentRange passes, and the message
   * says which side was crossed.
   */
  public static void checkInRange(final int expect, final int range, final int currentRange, final String name) {
    if (expect < range) {
      throw new IllegalArgumentException(
        String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, range, currentRange));
    } else if (expect > currentRange) {
      throw new IllegalArgumentException(
        String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, range, currentRange));
    }
  }

  public static void checkArgument(String msg, boolean b) {
    if (!b) throw new IllegalArgumentException(String.valueOf(msg));
  }

  public static void checkArgument(boolean b) {
    if (!b) throw new IllegalArgumentException();
  }

  public static void checkNotNull(String msg, Object object) {
    if (object == null) throw new NullPointerException(String.valueOf(msg));
  }

  public static void checkState(String msg, boolean b) {
    if (!b) throw new IllegalStateException(msg);
  }

  public static void checkNotNegative(int pixels) {
    if (pixels < 0) throw new IllegalArgumentException();
  }

  public abstract InputFilter[] applyInputFilters(InputFilter[] filters);
  public abstract void setAllCapsEnabled(boolean use);
  public abstract void setSingleLineMode(boolean enable);
  public abstract TransformationMethod setTransformationMethod(TransformationMethod method);

  // Subscribes the command to throttled clicks on the view.
  public static void throttleClicks(View view, BindingCommand command) {
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    // Of the view's clicks, only the first in each second reaches the command; a null command
    // ignores them.
    Observable<View> clicks = Observable.create(emitter -> view.setOnClickListener(emitter::onNext));
    clicks.throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
      if (command != null) {
        command.execute();
      }
    });
  }

  /**
   * Drops a toast only when the same text was already shown less than a second after the current
   * window began. A different text inside the window is still shown but does not restart the
   * window.
   */
  public static void showToast(final Context c, final String message) {
    final long time = System.currentTimeMillis();
    if (time - lastToastTime < 1000) {
      if (TextUtils.equals(message, lastToastMessage)) return;
    } else {
      lastToastTime = time;
    }

    AppModule.getInstance();
    Context applicationContext = c.getApplicationContext();
    Handler handler = new Handler(Looper.getMainLooper());
    // On the main thread the toast is shown at once; from any other thread it is posted to the
    // main looper. In both cases lastToastMessage is updated only after the toast is actually
    // shown.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
      lastToastMessage = message;
      return;
    }
    handler.post(() -> {
      Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
      lastToastMessage = message;
    });
  }

  /**
   * Compares the calling thread with the main looper's thread and throws IllegalStateException on
   * any other thread.
   */
  public static void ensureMainThread() {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
    }
  }

  public static void setVisibleOrGone(View view, boolean visible) {
    if (visible) {
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Returns a state set that contains state_checked. If it is already present, the same array
   * comes back. If a 0 slot comes first, a copy with that slot filled is returned, so [a, 0, 0]
   * becomes [a, checked, 0]. Otherwise the result is a copy one element longer with state_checked
   * appended.
   */
  public static int[] withCheckedState(final int[] attrs) {
    for (int i = 0; i < attrs.length; i++) {
      final int j = attrs[i];

      if (j == android.R.attr.state_checked) {
        return attrs;
      }

      if (j == 0) {
        int[] states;
        states = attrs.clone();
        states[i] = android.R.attr.state_checked;
        return states;
      }
    }

    int[] states;
    states = Arrays.copyOf(attrs, attrs.length + 1);
    states[attrs.length] = android.R.attr.state_checked;
    return states;
  }

  /**
   * Centres front over wallpaper, and if either is null the other is returned. A size of -1 takes
   * the front's intrinsic size, falling back to the wallpaper's.
   */
  public static Drawable layerDrawable(Drawable wallpaper, Drawable front, int width, int height) {
    if (wallpaper == null) return front;
    if (front == null) return wallpaper;

    if (width == -1) {
      width = front.getIntrinsicWidth();
      if (width == -1) width = wallpaper.getIntrinsicWidth();
    }

    if (height == -1) {
      height = front.getIntrinsicHeight();
      if (height == -1) height = wallpaper.getIntrinsicHeight();
    }

    // A size larger than the wallpaper is scaled down to fit while keeping its aspect ratio. Front
    // 200x200 on a 100x50 wallpaper has ratio 1, which is below 2, so the height becomes 50 and
    // the width 50.
    if (width > wallpaper.getIntrinsicWidth() || height > wallpaper.getIntrinsicHeight()) {
      final float ratio = (float) width / height;

      if (ratio >= (float) wallpaper.getIntrinsicWidth() / wallpaper.getIntrinsicHeight()) {
        width = wallpaper.getIntrinsicWidth();
        height = (int) (width / ratio);
      } else {
        height = wallpaper.getIntrinsicHeight();

        width = (int) (height * ratio);
      }
    }

    final LayerDrawable drawable = new LayerDrawable(new Drawable[]{wallpaper, front});
    drawable.setLayerSize(1, width, height);
    drawable.setLayerGravity(1, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    return drawable;
  }

  /**
   * Only ColorDrawable and ColorStateListDrawable expose their colours here; any other drawable
   * gives null.
   */
  public static ColorStateList colorStateOf(Drawable drawable) {
    if (drawable instanceof ColorDrawable) {
      return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
    } else if (drawable instanceof ColorStateListDrawable) {
      return ((ColorStateListDrawable) drawable).getColorStateList();
    } else {
      return null;
    }
  }

  /**
   * Mutating before tinting keeps the tint from spreading to other drawables that share the same
   * constant state. Without a tint the drawable comes back untouched and mode is ignored.
   */
  public static Drawable tintDrawable(final Drawable drawable, final ColorStateList tint, final PorterDuff.Mode mode) {
    if (drawable == null) return null;
    final Drawable drawable1 = tint != null ? drawable.mutate() : drawable;
    if (tint != null) drawable1.setTintList(tint);
    if (tint != null && mode != null) drawable1.setTintMode(mode);
    return drawable1;
  }

  /**
   * True only for content URIs whose authority is "media"; a null uri gives false.
   */
  public static boolean isMediaStoreUri(Uri uri) {
    return "content".equals(uri != null ? uri.getScheme() : null) && uri != null && "media".equals(uri.getAuthority());
  }

  /**
   * Maps the whole content read-only into memory, and the mapping stays usable after the try
   * blocks close the descriptor and the stream. Null comes back when the resolver gives no
   * descriptor or when an IOException occurs, including for a missing file.
   */
  public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
    ContentResolver resolver = context.getContentResolver();

    try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) {
      if (pfd == null) {
        return null;
      }
      try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
        FileChannel fileChannel = fis.getChannel();
        long size = fileChannel.size();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
      }
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * True only when the error has a cause and its message contains "getsockname failed".
   */
  public static final boolean isGetsockNameFailure(final AssertionError error) {
    Logger logger = Logger.getLogger("okio.Okio");
    if (error.getCause() != null) {
      final String message = error.getMessage();
      return message != null && message.contains("getsockname failed");
    }
    return false;
  }

  /**
   * Always throws an unchecked SQLException. Code 5 with "busy" produces "Error code: 5, message:
   * busy", and a null message leaves just "Error code: 5".
   */
  public static final void throwSQLiteError(int errorCode, String message) {
    StringBuilder builder = new StringBuilder();
    builder.append("Error code: " + errorCode);
    if (message != null) {
      builder.append(", message: ".concat(message));
    }
    throw new SQLException(builder.toString());
  }

  /**
   * Closes whatever statement holds: null does nothing, an AutoCloseable is closed, a TypedArray
   * is recycled, and any other type throws IllegalArgumentException.
   */
  public static final void closeFinally(Object statement, Throwable cause) {
    try {
      if (statement == null) return;

      // When a primary failure is already in flight, a failure during closing is attached to it as
      // suppressed rather than thrown, so the original stays the one reported.
      if (cause != null) {
        try {
          closeFinally(statement, null);
        } catch (Throwable closeError) {
          cause.addSuppressed(closeError);
        }
        return;
      }

      if (statement instanceof AutoCloseable) {
        ((AutoCloseable) statement).close();
      } else if (statement instanceof ExecutorService) {
        final ExecutorService service = (ExecutorService) statement;
        // The shared common pool is never shut down. Any other executor is shut down and then
        // waited on with no overall limit, one day per wait.
        if (service != ForkJoinPool.commonPool()) {
          boolean terminated = service.isTerminated();
          if (!terminated) {
            service.shutdown();
            boolean interrupted = false;
            while (!terminated) {
              try {
                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
              } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow, but waiting continues until
                // termination. The interrupt flag is restored afterwards so callers still see it.
                if (!interrupted) {
                  service.shutdownNow();
                  interrupted = true;
                }
              }
            }
            if (interrupted) {
              Thread.currentThread().interrupt();
            }
          }
        }
      } else {
        if (!(statement instanceof TypedArray)) {
          throw new IllegalArgumentException();
        }

        ((TypedArray) statement).recycle();
      }
    } catch (Throwable t) {
      // Any throwable, checked ones included, leaves unchanged through sneakyThrow; the throw
      // keyword is there only to satisfy the compiler.
      throw AppUtils.<RuntimeException>sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
