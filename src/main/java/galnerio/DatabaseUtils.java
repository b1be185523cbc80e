/*
 * Static helpers for string joining, log sink creation, log level mapping and a missing-argument
 * check on int parameters. Levels run from 1 (ERROR) to 5 (TRACE). levelToValue maps them to 40
 * down to 0 in steps of 10, and levelName gives their names. requireNonNullParam treats zero as
 * missing and reports the first calling frame outside this class.
 */
package galnerio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

import logconfig.ConfigurableLogSink;
import logger.LogSink;
import logger.SimpleLogSink;

import runtime.Checks;

public abstract class DatabaseUtils {

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Gives the same result as concat, built with an explicit StringBuilder.
     */
    public static String concatPair(String prefix, String suffix) {
        return new java.lang.StringBuilder(prefix)
                .append(suffix)
                .toString();
    }

    public static String concatTriple(String prefix, String infix, String suffix) {
        return new java.lang.StringBuilder(prefix)
                .append(infix)
                .append(suffix)
                .toString();
    }

    /**
     * Level 1 gives a SimpleLogSink. Any other level gives a ConfigurableLogSink named "Galnerio",
     * with a new empty queue, empty include and exclude sets and an empty registry.
     */
    public static LogSink createDatabase(int level, int id) {
        if (level == 1) {
            return new SimpleLogSink(id);
        }

        ConfigurableLogSink database = new ConfigurableLogSink();
        database.eventQueue = new LinkedList();
        database.includes = new HashSet();
        database.excludes = new HashSet();
        database.registry = new HashMap();
        database.name = "Galnerio";
        database.level = level;
        database.id = id;
        return database;
    }

    /**
     * Example: level 3 gives 20 and level 5 gives 0. Any value outside 1 to 5 reaches throw null,
     * which raises a NullPointerException.
     */
    public static int levelToValue(int level) {
        switch (level) {
            case 1:
                return 40;
            case 2:
                return 30;
            case 3:
                return 20;
            case 4:
                return 10;
            case 5:
                return 0;
            default:
                throw null;
        }
    }

    public static String levelName(int level) {
        switch (level) {
            case 1:  return "ERROR";
            case 2:  return "WARN";
            case 3:  return "INFO";
            case 4:  return "DEBUG";
            case 5:  return "TRACE";
            // Unknown levels give the literal text "null" rather than throwing.
            default: return "null";
        }
    }

    // A zero value stands for a missing argument.
    public static void requireNonNullParam(int param, String name) {
        if (param == 0) {
            java.lang.StackTraceElement[] trace =
                    Thread.currentThread().getStackTrace();
            String ourName = DatabaseUtils.class.getName();
            int index = 0;
            // Walks to the first DatabaseUtils frame and then past the whole run of them. The
            // frame after that, the caller's, is the one named in the message.
            while (!trace[index].getClassName().equals(ourName)) {
                index++;
            }
            while (trace[index].getClassName().equals(ourName)) {
                index++;
            }
            // Example: for a trace of Thread.getStackTrace, requireNonNullParam, TaskGroup.start
            // and so on, the loops skip the Thread frame and the DatabaseUtils frame, then stop at
            // TaskGroup.start.
            java.lang.StackTraceElement frame = trace[index];

            // For that trace the message ends "method foreground.TaskGroup.start, parameter
            // starter".
            String message =
                    "Parameter specified as non-null is null: method "
                            + frame.getClassName()
                            + "."
                            + frame.getMethodName()
                            + ", parameter "
                            + name;

            java.lang.NullPointerException npe =
                    new java.lang.NullPointerException(message);

            Checks.trimStackTrace(ourName, npe);

            throw npe;
        }
    }
}
