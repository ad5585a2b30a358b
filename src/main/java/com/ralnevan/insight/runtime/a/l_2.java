/*
 * Sets up a crash handler of type NATIVE whose b() returns nativecrash.b_2.a(), whose a() and d()
 * return false, and whose h() does nothing.
 */
package com.ralnevan.insight.runtime.a;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.l.r_2;

class l_2 extends c_2 {

    public l_2(Context context, b_2 config, d_2 callback) {
        super(CrashType.NATIVE, context, config, callback);
    }

    @Override
    public int b() {
        return com.ralnevan.insight.nativecrash.b_2.a();
    }

    @Override
    public void h(com.ralnevan.insight.entity.a entity) {
        // do nothing
    }

    @Override
    public com.ralnevan.insight.entity.a a(int stage, com.ralnevan.insight.entity.a entity) {
        // After the superclass builds the entity, stage 0 creates a header from b, attaches it and
        // passes it on to r_2. Stage 1 calls d() and e() on the existing header, stage 2 passes it
        // to Header.a, and other stages return it unchanged.
        com.ralnevan.insight.entity.a ce = super.a(stage, entity);
        switch (stage) {
            case 0: {
                Header h = Header.a(b);
                h.c();
                ce.a(h);
                r_2.a(ce, h, a_4);
                break;
            }
            case 1: {
                Header h = ce.i();
                h.d();
                h.e();
                break;
            }
            case 2:
                Header.a(ce.i());
                break;
        }
        return ce;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }
}
