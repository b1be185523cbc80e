package validation;

import functions.OneArgFunction;

/**
 * A validation whose condition did not hold. Later conditions are not run, and getValue reports
 * the failure by the verification mode: 1 throws, 2 logs and gives null, 3 gives null.
 */
public final class FailedValidation extends Validation {
    public final Object value;
    public final String tag;
    public final String message;
    public final ValidationLogger logger;
    public final int verificationMode;

    public FailedValidation(Object value, String tag, String message, ValidationLogger logger, int verificationMode) {
        super();
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.verificationMode = verificationMode;
    }

    @Override
    public final Object getValue() {
        // Any mode other than 1 and 2 gives null without logging.
        switch (verificationMode) {
            case 1:
                throw new IllegalStateException(describe(value, message));
            case 2:
                // Logs the same text that mode 1 throws, such as "too short value: abc".
                logger.log(tag, describe(value, message));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Validation validate(OneArgFunction condition, String message) {
        // Returns itself, so the first failed condition's message and value are the ones reported.
        return this;
    }
}
