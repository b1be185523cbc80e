/*
 * Holds one queued logging call: level code, handler and arguments.
 */
package galnerio;

import logging.LoggerHandle;

public final class CallEvent {
    public int code;
    public LoggerHandle handler;
    public Object[] arguments;
}
