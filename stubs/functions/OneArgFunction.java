// Stand-in for the Kotlin runtime's function type of one argument.
package functions;

public interface OneArgFunction {
    Object invoke(Object argument);
}
