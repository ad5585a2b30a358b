// Stand-in for Vungle's error type.
package com.vungle.ads;

public class VungleError {
}
