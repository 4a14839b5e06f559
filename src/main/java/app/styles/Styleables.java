/*
 * Pairs nine constant int arrays with index constants that name each position in them, so callers
 * read an entry by name instead of counting. Every array is in ascending numeric order, and each
 * indexN constant equals N, the slot it names in its own array. Nothing here is computed; every
 * value is a compile-time constant.
 */
package app.styles;

public final class Styleables {
    private Styleables() {
    }

    /**
     * itemAttrsIndex0 to 5 name the six slots of itemAttrs; inserting a value into the array
     * shifts every later slot, so the constants after it must move too.
     */
    public static final int itemAttrsIndex0 = 0;
    public static final int itemAttrsIndex1 = 1;
    public static final int itemAttrsIndex2 = 2;
    public static final int itemAttrsIndex3 = 3;
    public static final int itemAttrsIndex4 = 4;
    public static final int itemAttrsIndex5 = 5;
    /**
     * The value 0x7f0300bb sits at slot 3 here, slot 1 in frameAttrs and slot 3 in listAttrs, so
     * one value can have a different index in each array.
     */
    public static final int[] itemAttrs = {
            0x010100d4, 0x0101048f, 0x01010540,
            0x7f0300bb, 0x7f0300c2, 0x7f03014e,
    };

    public static final int tabAttrsIndex0 = 0;
    public static final int tabAttrsIndex1 = 1;
    public static final int tabAttrsIndex2 = 2;
    public static final int[] tabAttrs = {
            0x01010109, 0x01010200, 0x7f0300e2,
    };

    /**
     * Sixteen constants cover buttonAttrs slots 0 to 15; buttonAttrsIndex15 is the last entry, and
     * reading index 16 or higher would throw ArrayIndexOutOfBoundsException.
     */
    public static final int buttonAttrsIndex0 = 0;
    public static final int buttonAttrsIndex1 = 1;
    public static final int buttonAttrsIndex2 = 2;
    public static final int buttonAttrsIndex3 = 3;
    public static final int buttonAttrsIndex4 = 4;
    public static final int buttonAttrsIndex5 = 5;
    public static final int buttonAttrsIndex6 = 6;
    public static final int buttonAttrsIndex7 = 7;
    public static final int buttonAttrsIndex8 = 8;
    public static final int buttonAttrsIndex9 = 9;
    public static final int buttonAttrsIndex10 = 10;
    public static final int buttonAttrsIndex11 = 11;
    public static final int buttonAttrsIndex12 = 12;
    public static final int buttonAttrsIndex13 = 13;
    public static final int buttonAttrsIndex14 = 14;
    public static final int buttonAttrsIndex15 = 15;
    /**
     * 0x7f030034 and 0x7f030035 also open listAttrs, where they sit at slots 0 and 1 rather than 4
     * and 5.
     */
    public static final int[] buttonAttrs = {
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f030034, 0x7f030035, 0x7f0300a5, 0x7f0300f3,
            0x7f0300f5, 0x7f0300f6, 0x7f0300f7, 0x7f0300f9,
            0x7f0300fa, 0x7f030192, 0x7f0301b4, 0x7f0301b5,
    };

    public static final int frameAttrsIndex0 = 0;
    public static final int frameAttrsIndex1 = 1;
    public static final int frameAttrsIndex2 = 2;
    public static final int[] frameAttrs = {
            0x0101011f, 0x7f0300bb, 0x7f030160,
    };

    /**
     * Single-entry arrays such as labelAttrs and switchAttrs have only index 0.
     */
    public static final int labelAttrsIndex0 = 0;
    public static final int[] labelAttrs = {
            0x7f03003c,
    };

    public static final int switchAttrsIndex0 = 0;
    public static final int[] switchAttrs = {
            0x7f030039,
    };

    public static final int rowAttrsIndex0 = 0;
    public static final int rowAttrsIndex1 = 1;
    public static final int rowAttrsIndex2 = 2;
    public static final int[] rowAttrs = {
            0x01010034, 0x7f0300bd, 0x7f0300be,
    };

    public static final int textAttrsIndex0 = 0;
    public static final int textAttrsIndex1 = 1;
    public static final int[] textAttrs = {
            0x7f03014c, 0x7f03014d,
    };

    public static final int imageAttrsIndex0 = 0;
    public static final int imageAttrsIndex1 = 1;
    public static final int imageAttrsIndex2 = 2;
    public static final int imageAttrsIndex3 = 3;
    public static final int[] imageAttrs = {
            0x7f03003a, 0x7f03003b, 0x7f03003d, 0x7f03003e,
    };

    /**
     * listAttrs is the longest array, at thirteen entries, so its indexes run 0 to 12; 0x7f030192
     * is slot 10 here but slot 13 in buttonAttrs.
     */
    public static final int listAttrsIndex0 = 0;
    public static final int listAttrsIndex1 = 1;
    public static final int listAttrsIndex2 = 2;
    public static final int listAttrsIndex3 = 3;
    public static final int listAttrsIndex4 = 4;
    public static final int listAttrsIndex5 = 5;
    public static final int listAttrsIndex6 = 6;
    public static final int listAttrsIndex7 = 7;
    public static final int listAttrsIndex8 = 8;
    public static final int listAttrsIndex9 = 9;
    public static final int listAttrsIndex10 = 10;
    public static final int listAttrsIndex11 = 11;
    public static final int listAttrsIndex12 = 12;
    public static final int[] listAttrs = {
            0x7f030034,
            0x7f030035,
            0x7f03003f,
            0x7f0300bb,
            0x7f0300ce,
            0x7f0300cf,
            0x7f0300ea,
            0x7f0300f2,
            0x7f030162,
            0x7f03017c,
            0x7f030192,
            0x7f03019e,
            0x7f030215,
    };
}
