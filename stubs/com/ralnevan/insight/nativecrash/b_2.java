// Stand-in for the crash reporter's native part: no native handler is installed, so no native crash is counted.
package com.ralnevan.insight.nativecrash;

public class b_2 {
    public static int a() {
        return 0;
    }
}
