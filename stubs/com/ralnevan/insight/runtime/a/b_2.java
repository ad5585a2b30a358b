// Stand-in for the crash reporter's collector config type.
package com.ralnevan.insight.runtime.a;

public interface b_2 {
}
