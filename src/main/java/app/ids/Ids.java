/*
 * Holds three fixed int ids as constants; there is no behavior.
 */
package app.ids;

public final class Ids {
    private Ids() {
    }

    public static final int firstId = 0x7f0800fb;
    public static final int secondId = 0x7f080144;
    public static final int thirdId = 0x7f080145;
}
