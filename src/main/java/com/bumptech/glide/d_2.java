package com.bumptech.glide;

import android.content.Context;

/**
 * The application context and the string decoder whose encoded literals were emptied.
 */
public final class d_2 {
    /**
     * Set in MyApplication.onCreate and null before that.
     */
    public static Context a_4;

    /** Joins the two parts as given; nothing is decoded. */
    public static String a(String s, String t) {
        return s + t;
    }
}
