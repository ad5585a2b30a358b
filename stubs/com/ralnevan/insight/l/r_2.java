// Stand-in for the crash reporter's header filler: records nothing that leaves the machine.
package com.ralnevan.insight.l;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.a;

public class r_2 {
    public static void a(a entity, Header header, CrashType type) {}
}
