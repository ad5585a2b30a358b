// Stand-in for material's MaterialCheckBox.SavedState (package-private there): the saved checked state.
package com.google.android.material.checkbox;

import android.os.Parcel;
import android.view.View;

public class MaterialCheckBox$SavedState extends View.BaseSavedState {
    public static final a CREATOR = new a();
    public Integer n;

    /**
     * This leaves n null, while the library reads back what writeToParcel wrote.
     */
    public MaterialCheckBox$SavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(n);
    }
}
