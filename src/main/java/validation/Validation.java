/*
 * Base of the validation chain: getValue exposes the held value and validate checks a condition.
 * describe formats messages, so ("x", "bad") gives "bad value: x".
 */
package validation;

import functions.OneArgFunction;

import runtime.Checks;

public abstract class Validation {
    public static final int DEFAULT_VALUE = 0;

    public static String describe(Object value, String message) {
        Checks.requireParameter(value, "value");
        Checks.requireParameter(message, "message");
        return message + " value: " + value;
    }

    public abstract Object getValue();

    public abstract Validation validate(OneArgFunction condition, String message);
}
