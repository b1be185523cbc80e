// Stand-in for the logging library's base logger: every SLF4J call that its isXEnabled lets through
// reaches enqueueEvent with the level's code (ERROR 1, WARN 2, INFO 3, DEBUG 4, TRACE 5).
package logging;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;

public abstract class LoggerBase extends LegacyAbstractLogger {
    public LoggerBase(int flags) {
    }

    public abstract void enqueueEvent(int code, Object[] arguments);

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String messagePattern,
            Object[] arguments, Throwable throwable) {
        // SLF4J's levels are declared from ERROR to TRACE.
        enqueueEvent(level.ordinal() + 1, arguments);
    }
}
