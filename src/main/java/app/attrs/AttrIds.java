/*
 * Constant-only holder: two fixed int arrays plus small int codes grouped by prefix into mode,
 * size, shape and state sets.
 */
package app.attrs;

public final class AttrIds {
    private AttrIds() {
    }

    public static final int[] iconAttrs = {
            0x7f03010d,
            0x7f0301b2,
    };

    /**
     * Codes repeat across groups (modeNone and sizeSmall are both 0), so a code only means
     * something within its own prefix group.
     */
    public static final int modeNone = 0;
    public static final int modeFill = 1;

    public static final int sizeSmall = 0;
    public static final int sizeLarge = 1;

    public static final int shapeRound = 2;
    public static final int shapeSquare = 3;

    public static final int stateNormal = 4;
    public static final int statePressed = 5;
    public static final int stateDisabled = 6;

    public static final int[] toolbarAttrs = {
            0x010100b3,
            0x7f030112,
            0x7f030113,
            0x7f030114,
            0x7f030140,
            0x7f030149,
            0x7f03014a,
    };
}
