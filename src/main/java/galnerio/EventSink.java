/*
 * Logger that reports every level as enabled and turns each logging call into a CallEvent, stamped
 * with this sink's handler and appended to its queue. name, handler and queue are public fields
 * set from outside, and queue must be non-null before the first event.
 */
package galnerio;

import java.util.Queue;

import logging.LoggerBase;
import logging.LoggerHandle;

public final class EventSink extends LoggerBase {
    public String name;
    public LoggerHandle handler;
    public Queue queue;

    @Override
    public final void enqueueEvent(int code, Object[] arguments) {
        CallEvent callEvent = new CallEvent();
        callEvent.code = code;
        callEvent.handler = this.handler;
        callEvent.arguments = arguments;

        this.queue.add(callEvent);
    }

    @Override 
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override 
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override 
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override 
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override 
    public final boolean isErrorEnabled() {
        return true;
    }

    public EventSink(int i) {
        super(i);
    }
}
