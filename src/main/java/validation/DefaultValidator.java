/*
 * ValidationLogger with one shared instance held in INSTANCE.
 */
package validation;

public final class DefaultValidator implements ValidationLogger {
    public static final DefaultValidator INSTANCE = new DefaultValidator();
}
