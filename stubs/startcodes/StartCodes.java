// Stand-in for the Kotlin runtime's boxing of primitives.
package startcodes;

public final class StartCodes {
    public static Integer toInteger(int value) {
        return Integer.valueOf(value);
    }
}
