// Stand-in for material's DateFormatTextWatcher, which checks the date typed into its field.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class i_2 {
    public TextInputLayout n;
    public DateFormat v;
    public void a() {}
}
