/*
 * Serves as one Parcelable.Creator for several types, choosing the type by the integer kind fixed
 * at construction. The same kind drives both methods, so newArray and createFromParcel always
 * agree on the element type. Each createFromParcel branch reads fields in a fixed order, which
 * must match the order the matching type wrote them, or later values are read from the wrong
 * bytes. Kinds 0, 17 and 18 need a class loader to read nested Parcelables.
 */
package app.garneno;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;

import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.jaltetor.bms.bean.BatterBean;
import com.jaltetor.bms.bean.BinFileItem;

import checks.Checks;



public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    /**
     * Kinds 0, 8, 9, 17, 18 and 20 to 26 select a specific type; any other value falls through to
     * the ObservableShort branch in both methods.
     */
    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array length i is passed through unchanged; a length of zero yields an empty typed
        // array.
        switch (this.kind) {
            case 0:
                return new ObservableParcelable[i];
            case 8: {
                return new ParcelableSparseBooleanArray[i];
            }
            case 9:
                return new ParcelableSparseIntArray[i];
            case 17:
                return new com.jaltetor.bms.bean.BatterBean[i];
            case 18:
                return new com.jaltetor.bms.bean.BinFileItem[i];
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
                return new ObservableShort[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        switch (this.kind) {
            case 0:
                // Reads the wrapped Parcelable with this class's loader and wraps it, which may be
                // null if null was written.
                return new ObservableParcelable<>((Parcelable) parcel.readParcelable(ParcelableCreator.class.getClassLoader()));
            case 17:
                Checks.checkNotNullParameter("parcel", parcel);
                // Reads two strings and then an int, even though the constructor takes the int
                // first, so the read order follows the parcel layout, not the argument order.
                String label = parcel.readString();
                String detail = parcel.readString();
                int number = parcel.readInt();
                return new com.jaltetor.bms.bean.BatterBean(number, label, detail);
            case 18:
                Checks.checkNotNullParameter("parcel", parcel);
                // Arguments are evaluated left to right, so the parcel is read as Uri, string,
                // long, string, string; reordering these arguments changes what is read.
                return new com.jaltetor.bms.bean.BinFileItem((Uri) parcel.readParcelable(com.jaltetor.bms.bean.BinFileItem.class.getClassLoader()), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
            case 20:
                // Only the int 1 gives true; 0 or any other value gives false.
                boolean booleanValue = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.set(booleanValue);
                return observableBoolean;
            case 21:
                byte readByte = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.set(readByte);
                return observableByte;
            case 22:
                // The int is narrowed to char, keeping only its low 16 bits.
                char readInt = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.set(readInt);
                return observableChar;
            case 23:
                double readDouble = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.set(readDouble);
                return observableDouble;
            case 24:
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.set(readFloat);
                return observableFloat;
            case 25:
                // Unlike the other primitive wrappers, ObservableInt takes its value directly
                // through its constructor.
                return new ObservableInt(parcel.readInt());
            case 26:
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.set(readLong);
                return observableLong;
            case 8:
                // The layout is the element count, then an int array of keys, then a boolean array
                // of values. Parcel.readIntArray and readBooleanArray expect the stored length to
                // match the array passed in, so the arrays are sized from this count. A count of 0
                // yields an empty map.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs keys[i] with values[i]; for count 2 with keys {3, 7} and values {true,
                // false}, the map gets 3→true and 7→false.
                while (i < size) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                    i++;
                }
                return parcelableSparseBooleanArray;
            case 9:
                // Same layout as kind 8, but the second array holds int values.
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
            default:
                // Any kind without its own branch ends up here; the int is narrowed to short, so
                // the high 16 bits are dropped, for example 65537 becomes 1.
                short readShort = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.set(readShort);
                return observableShort;
        }
    }
}
