/*
 * Parcelable creator for BaseSlider.SliderState: it passes the parcel to the SliderState
 * constructor, then reads two floats, a list of Floats, one float and a boolean, in that fixed
 * order.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class a_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        BaseSlider.SliderState state = new BaseSlider.SliderState(parcel);
        state.m = parcel.readFloat();
        state.M = parcel.readFloat();
        ArrayList values = new ArrayList();
        state.N = values;
        parcel.readList(values, Float.class.getClassLoader());
        state.O = parcel.readFloat();
        // The flag arrives as a boolean array, and only element 0 is kept.
        state.P = parcel.createBooleanArray()[0];
        return state;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BaseSlider.SliderState[size];
    }
}
