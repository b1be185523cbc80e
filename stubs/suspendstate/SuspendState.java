// Stand-in for the Kotlin runtime's marker of a suspended call.
package suspendstate;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
