// Stand-in for the crash reporter's collector callback type.
package com.ralnevan.insight.runtime.a;

public interface d_2 {
}
