// Stand-in for material's DropdownMenuEndIconDelegate, which opens and closes its field's dropdown.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class i_2 {
    private final AutoCompleteTextView field;
    public boolean m;
    public long o;
    public i_2(AutoCompleteTextView field) {
        this.field = field;
    }
    /**
     * This never reads o, which the library uses to clear m first.
     */
    public void u() {
        if (m) {
            m = false;
        } else if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
