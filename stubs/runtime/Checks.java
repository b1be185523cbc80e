// Stand-in for the Kotlin runtime's intrinsic checks.
package runtime;

import java.util.Arrays;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw trimStackTrace(Checks.class.getName(),
                    new NullPointerException("Parameter specified as non-null is null: parameter " + name));
        }
    }

    public static void requireResult(Object value, String expression) {
        if (value == null) {
            throw trimStackTrace(Checks.class.getName(), new NullPointerException(expression + " must not be null"));
        }
    }

    // A failed resume result is the Throwable it failed with.
    public static void throwIfFailure(Object result) {
        if (result instanceof Throwable) Checks.<RuntimeException>rethrow((Throwable) result);
    }

    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    // Drops the frames up to and including the last one of the given class.
    public static <T extends Throwable> T trimStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int index = 0; index < trace.length; index++) {
            if (trace[index].getClassName().equals(className)) last = index;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
