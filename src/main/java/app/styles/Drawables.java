/*
 * Holds one fixed int constant, dividerHeight; there is no behavior.
 */
package app.styles;

public final class Drawables {
    private Drawables() {
    }

    public static final int dividerHeight = 0x7f0700bb;
}
