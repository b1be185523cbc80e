// Stand-in for the Kotlin runtime's base class of lambdas, which knows their arity.
package jvmsupport;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
