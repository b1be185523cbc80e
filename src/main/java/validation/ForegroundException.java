/*
 * Checked exception whose message comes from an error code: 3, 4 and 5 have their own texts, and
 * any other code gives the activity-not-attached text. The second constructor uses the given
 * message, which must be non-null, and ignores the code.
 */
package validation;

import runtime.Checks;

public final class ForegroundException extends Exception {

    private static String messageFor(int errorCode) {
        switch (errorCode) {
            case 3:
                return "The permission request dialog was closed or the request was cancelled.";
            case 4:
                return "The service has already started.";
            case 5:
                return "The service is not started.";
            default:
                return "Cannot call method because Activity is not attached to FlutterEngine.";
        }
    }

    private static String requireMessage(String message) {
        Checks.requireParameter(message, "message");
        return message;
    }

    public ForegroundException(int errorCode) {
        super(messageFor(errorCode));
    }

    public ForegroundException(String message, int errorCode) {
        super(requireMessage(message));
    }
}
