// Stand-in for the Kotlin runtime's base class of suspending lambdas.
package suspendlambda;

import continuation.Resumable;

public abstract class SuspendingBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendingBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);
}
