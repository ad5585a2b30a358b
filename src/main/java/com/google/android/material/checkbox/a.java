/*
 * Rebuilds MaterialCheckBox$SavedState objects from a Parcel and allocates arrays of them, as the
 * Parcelable.Creator Android calls when restoring state.
 */
package com.google.android.material.checkbox;

import android.os.Parcel;
import android.os.Parcelable;

public final class a implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        MaterialCheckBox$SavedState state = new MaterialCheckBox$SavedState(in);
        // Read after the constructor has used the same parcel, so it takes the next value from
        // there; a stored null stays null.
        state.n = (Integer) in.readValue(MaterialCheckBox$SavedState.class.getClassLoader());
        return state;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        MaterialCheckBox$SavedState[] states = new MaterialCheckBox$SavedState[size];
        return states;
    }
}
