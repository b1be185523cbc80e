/*
 * Successful Validation holding a value with a verification mode and a logger. validate applies
 * the condition to the value and returns this when it holds. Otherwise it returns a
 * FailedValidation carrying the same value, tag, logger and mode plus the message. Construction
 * requires a non-null value and a non-zero mode, and the condition must return a Boolean.
 */
package validation;

import functions.OneArgFunction;

import runtime.Checks;

import galnerio.DatabaseUtils;

public final class Valid extends Validation {
    public final Object value;
    public final String tag;
    public final int verificationMode;
    public final ValidationLogger logger;

    public Valid(Object value, int verificationMode, ValidationLogger logger) {
        super();
        Checks.requireParameter(value, "value");
        DatabaseUtils.requireNonNullParam(verificationMode, "verificationMode");
        this.value = value;
        // The tag is always "h"; the caller gives none.
        this.tag = "h";
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Validation validate(OneArgFunction condition, String message) {
        boolean result = ((Boolean) condition.invoke(this.value)).booleanValue();
        return result ? this : new FailedValidation(this.value, this.tag, message, this.logger, this.verificationMode);
    }
}
