package validation;

import android.util.Log;

/**
 * Where a failed validation in log mode reports. By default it is a debug line under the given tag.
 */
public interface ValidationLogger {
    /**
     * A default method, so an implementation that overrides nothing still writes the Log.d line.
     */
    default void log(String tag, String message) {
        Log.d(tag, message);
    }
}
