// Stand-in for the Kotlin runtime's lazy { } factory.
package lazyinit;

import functions.NoArgFunction;
import runtime.LazyValue;

public final class LazyFactory {
    public static LazyValue create(NoArgFunction initializer) {
        return new LazyValue(initializer);
    }
}
