/*
 * Holds integer arrays of attribute resource IDs, one array per field, of the kind Android code
 * passes to calls such as obtainStyledAttributes. The returned TypedArray is read by position, so
 * index k refers to the k-th ID of the array that was passed. Every array here lists its IDs in
 * ascending order, which that lookup expects, and one ID may appear in several arrays at different
 * positions. The class has no methods and no state beyond these constants, so no call order is
 * needed to read a field.
 */
package com.google.android.material;

public final class R$styleable {
    /**
     * Indices 2 through 17 run from 2130968721 to 2130968737, with only 2130968726 absent, so the
     * 27 IDs give valid indices 0 to 26.
     */
    public static final int[] a = {
        2130968684,
        2130968696,
        2130968721,
        2130968722,
        2130968723,
        2130968724,
        2130968725,
        2130968727,
        2130968728,
        2130968729,
        2130968730,
        2130968731,
        2130968732,
        2130968733,
        2130968734,
        2130968735,
        2130968736,
        2130968737,
        2130969246,
        2130969247,
        2130969319,
        2130969497,
        2130969501,
        2130969599,
        2130969601,
        2130970032,
        2130970033
    };

    public static final int[] b = {
        16843065,
        2130969235,
        2130969270,
        2130969275,
        2130969517,
        2130969738,
        2130969740,
        2130970004,
        2130970007,
        2130970014
    };

    /**
     * Indices belong to one array only: 2130969725 and 2130969733 sit at indices 21 and 22 here,
     * at 17 and 18 in m and at 0 and 1 in s, so an index valid for one array cannot be reused for
     * another.
     */
    public static final int[] c = {
        16843039,
        16843040,
        16843840,
        2130968704,
        2130968744,
        2130968745,
        2130968746,
        2130968747,
        2130968748,
        2130968750,
        2130968751,
        2130968752,
        2130968753,
        2130969202,
        2130969444,
        2130969445,
        2130969446,
        2130969612,
        2130969614,
        2130969615,
        2130969619,
        2130969725,
        2130969733,
        2130969737
    };

    /**
     * The eleven IDs run from 2130968804 to 2130968814 with none skipped, so each one's index is
     * its value minus 2130968804; for example, 2130968810 is at index 6.
     */
    public static final int[] d = {
        2130968804,
        2130968805,
        2130968806,
        2130968807,
        2130968808,
        2130968809,
        2130968810,
        2130968811,
        2130968812,
        2130968813,
        2130968814
    };

    /**
     * Holds forty-two IDs, the last valid index being 41; the first seven are below 2130968823 and
     * the other thirty-five start there.
     */
    public static final int[] e = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968823,
        2130968824,
        2130968828,
        2130968829,
        2130968832,
        2130968833,
        2130968834,
        2130968836,
        2130968837,
        2130968838,
        2130968839,
        2130968840,
        2130968841,
        2130968842,
        2130968847,
        2130968848,
        2130968849,
        2130968851,
        2130968866,
        2130968867,
        2130968868,
        2130968869,
        2130968870,
        2130968871,
        2130968872,
        2130969099,
        2130969236,
        2130969250,
        2130969254,
        2130969682,
        2130969725,
        2130969733,
        2130969743,
        2130969924,
        2130969939
    };

    public static final int[] f = {
        2130968862,
        2130968865
    };

    public static final int[] g = {
        2130968863,
        2130969475,
        2130969700
    };

    public static final int[] h = {
        2130968742,
        2130968743
    };

    /**
     * Repeats only the first entry of h, so index 0 of either array refers to the same ID.
     */
    public static final int[] i = {
        2130968742
    };

    public static final int[] j = {
        16843017,
        16843264,
        2130969199
    };

    public static final int[] k = {
        2130969268,
        2130969272,
        2130970013
    };

    public static final int[] l = {
        16843296,
        16843916,
        2130969073,
        2130969750,
        2130969751,
        2130969752,
        2130969753
    };

    /**
     * Twenty-two IDs, so valid indices are 0 to 21; 2130969725 and 2130969733 are at 17 and 18.
     */
    public static final int[] m = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968704,
        2130968705,
        2130968983,
        2130969081,
        2130969249,
        2130969251,
        2130969252,
        2130969253,
        2130969255,
        2130969256,
        2130969682,
        2130969725,
        2130969733,
        2130969798,
        2130969799,
        2130969988
    };

    public static final int[] n = {
        16842766,
        2130968821,
        2130969699,
        2130969756
    };

    public static final int[] o = {
        16843277,
        2130968704,
        2130969022,
        2130969023,
        2130969024,
        2130969025,
        2130969598,
        2130969660,
        2130970058,
        2130970059,
        2130970060
    };

    public static final int[] p = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969284,
        2130969296,
        2130969297,
        2130969304,
        2130969305,
        2130969310
    };

    public static final int[] q = {
        16843015,
        2130968784,
        2130968786,
        2130968788,
        2130968789,
        2130968794,
        2130968815,
        2130968830,
        2130969100,
        2130969107,
        2130970030
    };

    /**
     * Both entries also appear in q, at indices 5 and 10 there, so the same ID is read at a
     * different index depending on which array was passed.
     */
    public static final int[] r = {
        2130968794,
        2130970030
    };

    /**
     * Holds only the pair shared with c, e, m, z, A and E, so passing it reads those two IDs
     * without any of the others.
     */
    public static final int[] s = {
        2130969725,
        2130969733
    };

    public static final int[] t = {
        16843958,
        16844159,
        2130969399
    };

    /**
     * Shares its last two IDs with t but differs at index 0, so both arrays hold that pair at
     * indices 1 and 2.
     */
    public static final int[] u = {
        16842804,
        16844159,
        2130969399
    };

    public static final int[] v = {
        2130969419,
        2130969421,
        2130969592,
        2130969826,
        2130969974
    };

    /**
     * Its single ID is the middle entry of g, where it sits at index 1 rather than 0.
     */
    public static final int[] w = {
        2130969475
    };

    public static final int[] x = {
        2130968749
    };

    public static final int[] y = {
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130968982,
        2130968988,
        2130968989,
        2130968990,
        2130968991,
        2130968992
    };

    public static final int[] z = {
        16843039,
        16843040,
        16843840,
        2130968704,
        2130968744,
        2130968976,
        2130969725,
        2130969733
    };

    public static final int[] A = {
        16843039,
        2130968612,
        2130968670,
        2130968701,
        2130968704,
        2130968705,
        2130969081,
        2130969495,
        2130969725,
        2130969733
    };

    /**
     * Twenty-seven IDs, all between 2130969839 and 2130969874 but with gaps, so an index cannot be
     * worked out from the value by subtraction as it can for d.
     */
    public static final int[] B = {
        2130969839,
        2130969841,
        2130969843,
        2130969844,
        2130969845,
        2130969846,
        2130969847,
        2130969848,
        2130969849,
        2130969850,
        2130969851,
        2130969852,
        2130969855,
        2130969856,
        2130969857,
        2130969858,
        2130969859,
        2130969860,
        2130969861,
        2130969862,
        2130969863,
        2130969864,
        2130969868,
        2130969869,
        2130969871,
        2130969873,
        2130969874
    };

    /**
     * The first twelve of the sixteen IDs are below 2130969186; the last four, at indices 12 to
     * 15, start from that value.
     */
    public static final int[] C = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969186,
        2130969195,
        2130969879,
        2130969934
    };

    public static final int[] D = {
        2130969929
    };

    /**
     * Holds seventy-four IDs, the longest array here, with valid indices 0 to 73; the shared pair
     * 2130969725 and 2130969733 is at indices 62 and 63.
     */
    public static final int[] E = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968767,
        2130968768,
        2130968769,
        2130968770,
        2130968771,
        2130968772,
        2130968773,
        2130968774,
        2130968775,
        2130968776,
        2130968777,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130968999,
        2130969008,
        2130969009,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969108,
        2130969109,
        2130969112,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969623,
        2130969624,
        2130969625,
        2130969626,
        2130969627,
        2130969636,
        2130969637,
        2130969638,
        2130969645,
        2130969646,
        2130969647,
        2130969725,
        2130969733,
        2130969778,
        2130969779,
        2130969780,
        2130969781,
        2130969782,
        2130969783,
        2130969784,
        2130969830,
        2130969831,
        2130969832
    };

    /**
     * Its first ID, 16842804, is also the first entry of e and of u.
     */
    public static final int[] F = {
        16842804,
        2130969097,
        2130969098
    };
}
