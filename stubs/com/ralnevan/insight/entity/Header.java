// Stand-in for the crash reporter's report header: records nothing that leaves the machine.
package com.ralnevan.insight.entity;

import android.content.Context;

public class Header {
    public static Header a(Context context) {
        return new Header();
    }
    public static Header a(Header header) {
        return header;
    }
    public void c() {}
    public void d() {}
    public void e() {}
}
