// Stand-in for the crash reporter's base crash collector: records nothing that leaves the machine.
package com.ralnevan.insight.runtime.a;

import android.content.Context;
import com.ralnevan.insight.CrashType;

public abstract class c_2 {
    protected final CrashType a_4;
    protected final Context b;
    protected c_2(CrashType type, Context context, b_2 config, d_2 callback) {
        this.a_4 = type;
        this.b = context;
    }
    public abstract int b();
    public abstract void h(com.ralnevan.insight.entity.a entity);
    public com.ralnevan.insight.entity.a a(int stage, com.ralnevan.insight.entity.a entity) {
        return entity != null ? entity : new com.ralnevan.insight.entity.a();
    }
    public abstract boolean a();
    public abstract boolean d();
}
