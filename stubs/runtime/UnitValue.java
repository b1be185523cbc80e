// Stand-in for the Kotlin runtime's Unit: the one value of a call that returns nothing.
package runtime;

/**
 * Unlike Kotlin's Unit, toString here is Object's, not "kotlin.Unit".
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
