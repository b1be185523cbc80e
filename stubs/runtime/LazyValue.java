// Stand-in for the Kotlin runtime's lazy value: computed once, on first access, then kept.
package runtime;

import functions.NoArgFunction;

public final class LazyValue {
    private NoArgFunction initializer;
    private Object value;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
