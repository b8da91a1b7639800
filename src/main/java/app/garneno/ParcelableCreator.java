package app.garneno;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.jaltetor.bms.bean.BatterBean;
import com.jaltetor.bms.bean.BinFileItem;
import com.jaltetor.bms.ota.br.MyBluetoothDevice;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.magical.ViewParams;
import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.common.info.PlugInBean;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.yalantis.ucrop.model.AspectRatio;

import app.checks.Checks;
import app.core.ReportUtils;
import app.receiver.ResultCallback;
import app.receiver.ResultCallbackProxy;
import app.receiver.ResultCodes;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import me.frame.mvvm.http.download.DownLoadStateBean;

/**
 * One creator serves many Parcelable types; the kind value picks which type newArray and
 * createFromParcel produce, so both switches must map each kind to the same type.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    /**
     * Kinds 0 to 26 select a specific type; any other value falls through to the ObservableShort
     * branch in both methods.
     */
    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i whose element type matches the object createFromParcel
        // builds for the same kind.
        switch (this.kind) {
            case 1:
                return new com.jaltetor.bms.ota.br.MyBluetoothDevice[i];
            case 0:
                return new ObservableParcelable[i];
            case 2:
                return new UserInfoBean[i];
            case 3:
                return new PlugInBean[i];
            case 4:
                return new StrategyBean[i];
            case 5:
                return new CrashDetailBean[i];
            case 6:
                return new ResultReceiver[i];
            case 7:
                return new AspectRatio[i];
            case 8: {
                return new ParcelableSparseBooleanArray[i];
            }
            case 9:
                return new ParcelableSparseIntArray[i];
            case 10:
                return new ActivityResult[i];
            case 11:
                return new IntentSenderRequest[i];
            case 12:
                return new BadgeState$State[i];
            case 13:
                return new LocalMedia[i];
            case 14:
                return new LocalMediaFolder[i];
            case 15:
                return new ParcelImpl[i];
            case 16:
                return new ViewParams[i];
            case 17:
                return new com.jaltetor.bms.bean.BatterBean[i];
            case 18:
                return new com.jaltetor.bms.bean.BinFileItem[i];
            case 19:
                return new me.frame.mvvm.http.download.DownLoadStateBean[i];
            case 20:
                return new ObservableBoolean[i];
            case 21:
                return new ObservableByte[i];
            case 22:
                return new ObservableChar[i];
            case 23:
                return new ObservableDouble[i];
            case 24:
                return new ObservableFloat[i];
            case 25:
                return new ObservableInt[i];
            case 26:
                return new ObservableLong[i];
            default:
                // Reached for every kind not listed, not only for one reserved value, and mirrors
                // the default branch in createFromParcel.
                return new ObservableShort[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ResultCallback resultReceiver = null;
        int i = 0;
        // Each branch reads fields in exactly the order the matching writer wrote them;
        // reordering, adding or dropping a single read shifts every later field.
        switch (this.kind) {
            case 1:
                com.jaltetor.bms.ota.br.MyBluetoothDevice myData = new com.jaltetor.bms.ota.br.MyBluetoothDevice();
                // The class loader is the one for BluetoothDevice, so the nested device object is
                // resolved through the platform loader.
                myData.device = (BluetoothDevice) parcel.readParcelable(BluetoothDevice.class.getClassLoader());
                myData.name = parcel.readString();
                myData.address = parcel.readString();
                myData.scanRecord = parcel.createByteArray();
                myData.alias = parcel.readString();
                myData.rssi = parcel.readInt();
                myData.type = parcel.readInt();
                // Any nonzero byte reads as true here, unlike the beans below that accept only the
                // value 1.
                myData.connected = parcel.readByte() != 0;
                // The service list is consumed from the parcel but not stored on the result.
                parcel.createTypedArrayList(BluetoothGattService.CREATOR);
                return myData;
            case 0:
                // The wrapped value is resolved with this class's loader, so its type must be
                // visible to that loader.
                return new ObservableParcelable<>((Parcelable) parcel.readParcelable(ParcelableCreator.class.getClassLoader()));
            case 2:
                UserInfoBean userInfoBean = new UserInfoBean();
                // Defaults are assigned first so that fields not taken from the parcel keep these
                // values.
                userInfoBean.V = 0L;
                userInfoBean.W = false;
                userInfoBean.X = "unknown";
                userInfoBean.a0 = -1;
                userInfoBean.b0 = -1;
                userInfoBean.c0 = null;
                userInfoBean.d0 = null;
                userInfoBean.M = parcel.readInt();
                userInfoBean.N = parcel.readString();
                userInfoBean.O = parcel.readString();
                userInfoBean.P = parcel.readLong();
                userInfoBean.Q = parcel.readLong();
                userInfoBean.R = parcel.readLong();
                userInfoBean.S = parcel.readLong();
                userInfoBean.T = parcel.readLong();
                userInfoBean.U = parcel.readString();
                userInfoBean.V = parcel.readLong();
                boolean flag = true;
                // True only when the byte is exactly 1; a byte of 2 reads as false.
                if (parcel.readByte() != 1) {
                    flag = false;
                }
                userInfoBean.W = flag;
                userInfoBean.X = parcel.readString();
                userInfoBean.a0 = parcel.readInt();
                userInfoBean.b0 = parcel.readInt();
                // Each readStringMap call consumes one serialized map, so c0 must be read before
                // d0.
                userInfoBean.c0 = ReportUtils.readStringMap(parcel);
                userInfoBean.d0 = ReportUtils.readStringMap(parcel);
                userInfoBean.Y = parcel.readString();
                userInfoBean.Z = parcel.readInt();
                return userInfoBean;
            case 3:
                return new PlugInBean(parcel);
            case 4:
                StrategyBean strategyBean = new StrategyBean();
                // These defaults stay in place for every field the try block below does not reach.
                strategyBean.m = -1L;
                strategyBean.M = true;
                strategyBean.N = true;
                strategyBean.O = true;
                strategyBean.P = true;
                strategyBean.Q = false;
                strategyBean.R = true;
                strategyBean.S = true;
                strategyBean.T = true;
                strategyBean.U = true;
                strategyBean.W = 30000L;
                strategyBean.X = StrategyBean.e0;
                strategyBean.Y = StrategyBean.f0;
                strategyBean.b0 = 10;
                strategyBean.c0 = 300000L;
                strategyBean.d0 = -1L;
                // If a read throws part way through, the exception is printed and swallowed, and a
                // partly filled bean is returned with the remaining fields at their defaults.
                try {
                    strategyBean.m = parcel.readLong();
                    strategyBean.M = parcel.readByte() == 1;
                    strategyBean.N = parcel.readByte() == 1;
                    strategyBean.O = parcel.readByte() == 1;
                    strategyBean.X = parcel.readString();
                    strategyBean.Y = parcel.readString();
                    strategyBean.Z = parcel.readString();
                    strategyBean.a0 = ReportUtils.readStringMap(parcel);
                    strategyBean.P = parcel.readByte() == 1;
                    strategyBean.Q = parcel.readByte() == 1;
                    strategyBean.T = parcel.readByte() == 1;
                    strategyBean.U = parcel.readByte() == 1;
                    strategyBean.W = parcel.readLong();
                    strategyBean.R = parcel.readByte() == 1;
                    strategyBean.S = parcel.readByte() == 1;
                    strategyBean.V = parcel.readLong();
                    strategyBean.b0 = parcel.readInt();
                    strategyBean.c0 = parcel.readLong();
                    strategyBean.d0 = parcel.readLong();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return strategyBean;
            case 5:
                // Fields that are read below overwrite these values; j0, k0 and a few others are
                // set only from the parcel.
                CrashDetailBean crashDetailBean = new CrashDetailBean(0);
                crashDetailBean.m = -1L;
                crashDetailBean.M = 0;
                crashDetailBean.N = UUID.randomUUID().toString();
                crashDetailBean.O = false;
                crashDetailBean.P = "";
                crashDetailBean.Q = "";
                crashDetailBean.R = "";
                crashDetailBean.S = null;
                crashDetailBean.T = null;
                crashDetailBean.U = false;
                crashDetailBean.V = false;
                crashDetailBean.W = 0;
                crashDetailBean.X = "";
                crashDetailBean.Y = "";
                crashDetailBean.Z = "";
                crashDetailBean.a0 = "";
                crashDetailBean.b0 = "";
                crashDetailBean.c0 = -1L;
                crashDetailBean.d0 = null;
                crashDetailBean.e0 = 0;
                crashDetailBean.f0 = "";
                crashDetailBean.g0 = "";
                crashDetailBean.h0 = null;
                crashDetailBean.i0 = null;
                crashDetailBean.j0 = null;
                crashDetailBean.k0 = null;
                crashDetailBean.l0 = "";
                crashDetailBean.m0 = "";
                crashDetailBean.n0 = -1L;
                crashDetailBean.o0 = -1L;
                crashDetailBean.p0 = -1L;
                crashDetailBean.q0 = -1L;
                crashDetailBean.r0 = -1L;
                crashDetailBean.s0 = -1L;
                crashDetailBean.t0 = -1L;
                crashDetailBean.u0 = -1L;
                crashDetailBean.v0 = -1L;
                crashDetailBean.w0 = "";
                crashDetailBean.x0 = "";
                crashDetailBean.y0 = "";
                crashDetailBean.z0 = "";
                crashDetailBean.A0 = "";
                crashDetailBean.B0 = -1L;
                crashDetailBean.C0 = false;
                crashDetailBean.D0 = null;
                crashDetailBean.E0 = null;
                crashDetailBean.F0 = -1;
                crashDetailBean.G0 = -1;
                crashDetailBean.H0 = null;
                crashDetailBean.I0 = null;
                crashDetailBean.J0 = null;
                crashDetailBean.K0 = null;
                crashDetailBean.L0 = null;
                // The parcel order differs from the field order: S and T come after D0, and j0 and
                // i0 come near the end, so follow this sequence rather than the field names.
                crashDetailBean.M = parcel.readInt();
                crashDetailBean.N = parcel.readString();
                crashDetailBean.O = parcel.readByte() == 1;
                crashDetailBean.P = parcel.readString();
                crashDetailBean.Q = parcel.readString();
                crashDetailBean.R = parcel.readString();
                crashDetailBean.U = parcel.readByte() == 1;
                crashDetailBean.V = parcel.readByte() == 1;
                crashDetailBean.W = parcel.readInt();
                crashDetailBean.X = parcel.readString();
                crashDetailBean.Y = parcel.readString();
                crashDetailBean.Z = parcel.readString();
                crashDetailBean.a0 = parcel.readString();
                crashDetailBean.b0 = parcel.readString();
                crashDetailBean.c0 = parcel.readLong();
                crashDetailBean.d0 = parcel.readString();
                crashDetailBean.e0 = parcel.readInt();
                crashDetailBean.f0 = parcel.readString();
                crashDetailBean.g0 = parcel.readString();
                crashDetailBean.h0 = parcel.readString();
                crashDetailBean.k0 = ReportUtils.readStringMap(parcel);
                crashDetailBean.l0 = parcel.readString();
                crashDetailBean.m0 = parcel.readString();
                crashDetailBean.n0 = parcel.readLong();
                crashDetailBean.o0 = parcel.readLong();
                crashDetailBean.p0 = parcel.readLong();
                crashDetailBean.q0 = parcel.readLong();
                crashDetailBean.r0 = parcel.readLong();
                crashDetailBean.s0 = parcel.readLong();
                crashDetailBean.w0 = parcel.readString();
                crashDetailBean.x0 = parcel.readString();
                crashDetailBean.y0 = parcel.readString();
                crashDetailBean.z0 = parcel.readString();
                crashDetailBean.A0 = parcel.readString();
                crashDetailBean.B0 = parcel.readLong();
                crashDetailBean.C0 = parcel.readByte() == 1;
                crashDetailBean.D0 = ReportUtils.readStringMap(parcel);
                crashDetailBean.S = ReportUtils.readPlugInMap(parcel);
                crashDetailBean.T = ReportUtils.readPlugInMap(parcel);
                crashDetailBean.F0 = parcel.readInt();
                crashDetailBean.G0 = parcel.readInt();
                crashDetailBean.H0 = ReportUtils.readStringMap(parcel);
                crashDetailBean.I0 = ReportUtils.readStringMap(parcel);
                // J0 is read before j0, so the two byte arrays must be written in that order.
                crashDetailBean.J0 = parcel.createByteArray();
                crashDetailBean.j0 = parcel.createByteArray();
                crashDetailBean.K0 = parcel.readString();
                crashDetailBean.L0 = parcel.readString();
                crashDetailBean.i0 = parcel.readString();
                crashDetailBean.t0 = parcel.readLong();
                crashDetailBean.u0 = parcel.readLong();
                crashDetailBean.v0 = parcel.readLong();
                return crashDetailBean;
            case 6:
                ResultReceiver resultReceiver2 = new ResultReceiver();
                // A null binder leaves the callback null, and the result's m field is then null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int sendCode = ResultCodes.TRANSACTION_SEND;
                if (readStrongBinder != null) {
                    // A local interface is returned only when the binder lives in this process;
                    // otherwise the binder is wrapped in a proxy that forwards calls to it.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultCallback.DESCRIPTOR);
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof ResultCallback)) {
                        ResultCallbackProxy proxy = new ResultCallbackProxy();
                        resultReceiver = proxy;
                        proxy.remote = readStrongBinder;
                    } else {
                        resultReceiver = (ResultCallback) queryLocalInterface;
                    }
                }
                // m receives either the local callback, the proxy, or null when no binder was
                // written.
                resultReceiver2.m = resultReceiver;
                return resultReceiver2;
            case 7:
                return new AspectRatio(parcel);
            // Reads the label, then the detail, then the number, even though the constructor takes
            // the number first.
            case 17:
                // Throws at once when the parcel is null instead of failing on the first read.
                Checks.checkNotNullParameter("parcel", parcel);
                String label = parcel.readString();
                String detail = parcel.readString();
                int number = parcel.readInt();
                return new com.jaltetor.bms.bean.BatterBean(number, label, detail);
            case 18:
                Checks.checkNotNullParameter("parcel", parcel);
                // Java evaluates arguments left to right, so the reads run as Uri, String, long,
                // String, String; the writer must use that order.
                return new com.jaltetor.bms.bean.BinFileItem((Uri) parcel.readParcelable(com.jaltetor.bms.bean.BinFileItem.class.getClassLoader()), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
            case 19:
                me.frame.mvvm.http.download.DownLoadStateBean downLoadStateBean = new me.frame.mvvm.http.download.DownLoadStateBean();
                downLoadStateBean.total = parcel.readLong();
                downLoadStateBean.progress = parcel.readLong();
                downLoadStateBean.tag = parcel.readString();
                return downLoadStateBean;
            case 20:
                // Only the int 1 gives true; any other value, including 2 or -1, gives false.
                boolean booleanValue = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.M = booleanValue;
                return observableBoolean;
            case 21:
                byte readByte = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.M = readByte;
                return observableByte;
            case 22:
                // The char was written as an int; the cast keeps the low 16 bits.
                char readInt = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.M = readInt;
                return observableChar;
            case 23:
                double readDouble = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.M = readDouble;
                return observableDouble;
            case 24:
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.M = readFloat;
                return observableFloat;
            case 25:
                return new ObservableInt(parcel.readInt());
            case 26:
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.M = readLong;
                return observableLong;
            case 8:
                // The count is read first and sizes both arrays; a negative count makes the array
                // allocation throw NegativeArraySizeException.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // Parcel.readIntArray and readBooleanArray require the written length to equal the
                // array length and throw otherwise.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // For example, count 2 with keys {3, 7} and values {true, false} puts 3 to true
                // and 7 to false; a repeated key keeps the later value.
                while (i < size) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                    i++;
                }
                return parcelableSparseBooleanArray;
            case 9:
                // Same layout as the boolean case: the count, then a key array, then a value array
                // of the same length.
                int count = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(count);
                int[] intKeys = new int[count];
                int[] intValues = new int[count];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                while (i < count) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                    i++;
                }
                return parcelableSparseIntArray;
            case 10:
                return new ActivityResult(parcel);
            case 11:
                // The IntentSender must be present; the Intent may be null, and two ints follow
                // it.
                Checks.checkNotNullParameter("inParcel", parcel);
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Fails here if the IntentSender was written as null.
                Checks.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                BadgeState$State state = new BadgeState$State(0);
                state.T = 255;
                state.V = -2;
                state.W = -2;
                state.X = -2;
                state.e0 = Boolean.TRUE;
                state.m = parcel.readInt();
                // Serializable slots may hold null, so each of these Integer fields can be null
                // after reading.
                state.M = (Integer) parcel.readSerializable();
                state.N = (Integer) parcel.readSerializable();
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = (Integer) parcel.readSerializable();
                state.T = parcel.readInt();
                state.U = parcel.readString();
                state.V = parcel.readInt();
                state.W = parcel.readInt();
                state.X = parcel.readInt();
                state.Z = parcel.readString();
                state.a0 = parcel.readString();
                state.b0 = parcel.readInt();
                state.d0 = (Integer) parcel.readSerializable();
                state.f0 = (Integer) parcel.readSerializable();
                state.g0 = (Integer) parcel.readSerializable();
                state.h0 = (Integer) parcel.readSerializable();
                state.i0 = (Integer) parcel.readSerializable();
                state.j0 = (Integer) parcel.readSerializable();
                state.k0 = (Integer) parcel.readSerializable();
                state.n0 = (Integer) parcel.readSerializable();
                state.l0 = (Integer) parcel.readSerializable();
                state.m0 = (Integer) parcel.readSerializable();
                state.e0 = (Boolean) parcel.readSerializable();
                // The locale travels as a serialized object between the two Boolean slots e0 and
                // o0.
                state.Y = (Locale) parcel.readSerializable();
                state.o0 = (Boolean) parcel.readSerializable();
                state.p0 = (Integer) parcel.readSerializable();
                return state;
            case 13:
                LocalMedia localMedia = new LocalMedia();
                localMedia.o0 = -1L;
                localMedia.m = parcel.readLong();
                localMedia.M = parcel.readString();
                localMedia.N = parcel.readString();
                localMedia.O = parcel.readString();
                localMedia.P = parcel.readString();
                localMedia.Q = parcel.readString();
                localMedia.R = parcel.readString();
                localMedia.S = parcel.readString();
                localMedia.T = parcel.readString();
                localMedia.U = parcel.readLong();
                // Booleans in this type are stored as bytes, and any nonzero byte reads as true.
                localMedia.V = parcel.readByte() != 0;
                localMedia.W = parcel.readByte() != 0;
                localMedia.X = parcel.readInt();
                localMedia.Y = parcel.readInt();
                localMedia.Z = parcel.readString();
                localMedia.a0 = parcel.readInt();
                localMedia.b0 = parcel.readByte() != 0;
                localMedia.c0 = parcel.readByte() != 0;
                localMedia.d0 = parcel.readInt();
                localMedia.e0 = parcel.readInt();
                localMedia.f0 = parcel.readInt();
                localMedia.g0 = parcel.readInt();
                localMedia.h0 = parcel.readInt();
                localMedia.i0 = parcel.readInt();
                localMedia.j0 = parcel.readFloat();
                localMedia.k0 = parcel.readLong();
                localMedia.l0 = parcel.readByte() != 0;
                localMedia.m0 = parcel.readString();
                localMedia.n0 = parcel.readString();
                localMedia.o0 = parcel.readLong();
                localMedia.p0 = parcel.readLong();
                localMedia.q0 = parcel.readString();
                localMedia.r0 = parcel.readByte() != 0;
                localMedia.s0 = parcel.readByte() != 0;
                localMedia.t0 = parcel.readByte() != 0;
                return localMedia;
            case 14:
                // The empty list and S = 1 are replaced by the parcel values read below.
                LocalMediaFolder localMediaFolder = new LocalMediaFolder(0);
                localMediaFolder.m = -1L;
                localMediaFolder.R = new ArrayList<>();
                localMediaFolder.S = 1;
                localMediaFolder.m = parcel.readLong();
                localMediaFolder.M = parcel.readString();
                localMediaFolder.N = parcel.readString();
                localMediaFolder.O = parcel.readString();
                localMediaFolder.P = parcel.readInt();
                localMediaFolder.Q = parcel.readByte() != 0;
                // Elements are built with LocalMedia.CREATOR, so their layout is the LocalMedia
                // branch above; a written length of -1 yields a null list.
                localMediaFolder.R = parcel.createTypedArrayList(LocalMedia.CREATOR);
                localMediaFolder.S = parcel.readInt();
                localMediaFolder.T = parcel.readByte() != 0;
                return localMediaFolder;
            case 15:
                return new ParcelImpl(parcel);
            case 16:
                ViewParams viewParams = new ViewParams();
                viewParams.m = parcel.readInt();
                viewParams.M = parcel.readInt();
                viewParams.N = parcel.readInt();
                viewParams.O = parcel.readInt();
                return viewParams;
            default:
                // The short was written as an int and is narrowed here; for example, 70000 becomes
                // 4464 (70000 - 65536).
                short readShort = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.M = readShort;
                return observableShort;
        }
    }
}
