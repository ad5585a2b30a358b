// Stand-in for the crash reporter's crash type.
package com.ralnevan.insight;

public enum CrashType {
    NATIVE
}
