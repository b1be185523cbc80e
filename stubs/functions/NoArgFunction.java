// Stand-in for the Kotlin runtime's function type of no argument.
package functions;

public interface NoArgFunction {
    Object invoke();
}
