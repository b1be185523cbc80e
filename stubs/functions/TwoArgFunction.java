// Stand-in for the Kotlin runtime's function type of two arguments.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
