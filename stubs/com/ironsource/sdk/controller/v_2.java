// Stand-in for an ironSource SDK controller: loads and shows no ad.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(v_2 controller, String message) {}
    public static class r_2 {
        public static void a(r_2 target, String message) {}
    }
}
