/*
 * Checks EventSink's queued log calls, DatabaseUtils' sinks, level values, names and string joins,
 * and the null-parameter failure of TaskGroup.start, all by their results.
 */
package galnerio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import foreground.TaskGroup;

import java.util.LinkedList;

import logconfig.ConfigurableLogSink;
import logger.SimpleLogSink;
import logging.LoggerHandle;

import org.junit.Test;

public class GalnerioTest {
    @Test
    public void eventSinkQueuesEachCallWithItsLevelCode() {
        EventSink sink = new EventSink(0);
        sink.name = "sink";
        sink.handler = new LoggerHandle();
        sink.queue = new LinkedList();
        sink.warn("{} and {}", "a", 2);
        sink.trace("plain");

        CallEvent warn = (CallEvent) sink.queue.poll();
        // WARN gives code 2 and TRACE 5, the numbering from ERROR as 1 that LoggerBase lists.
        assertEquals(2, warn.code);
        assertSame(sink.handler, warn.handler);
        assertArrayEquals(new Object[] {"a", 2}, warn.arguments);
        CallEvent trace = (CallEvent) sink.queue.poll();
        assertEquals(5, trace.code);
        // A message with no arguments leaves arguments null, not an empty array.
        assertNull(trace.arguments);
        assertNull(sink.queue.poll());
    }

    @Test
    public void createDatabaseByLevel() {
        // Level 1 gives a SimpleLogSink holding only the id; level 3 gives a named
        // ConfigurableLogSink with every collection empty.
        assertEquals(7, ((SimpleLogSink) DatabaseUtils.createDatabase(1, 7)).id);
        ConfigurableLogSink sink = (ConfigurableLogSink) DatabaseUtils.createDatabase(3, 8);
        assertEquals("Galnerio", sink.name);
        assertEquals(3, sink.level);
        assertEquals(8, sink.id);
        assertTrue(sink.eventQueue.isEmpty() && sink.includes.isEmpty() && sink.excludes.isEmpty()
                && sink.registry.isEmpty());
    }

    @Test
    public void levelValuesAndNames() {
        String[] names = {"ERROR", "WARN", "INFO", "DEBUG", "TRACE"};
        for (int level = 1; level <= 5; level++) {
            // 50 - 10 * level maps ERROR to 40 down to TRACE to 0, the values SLF4J gives these
            // levels.
            assertEquals(50 - 10 * level, DatabaseUtils.levelToValue(level));
            assertEquals(names[level - 1], DatabaseUtils.levelName(level));
        }
        // Past TRACE the value lookup throws, while the name is the text "null".
        assertThrows(NullPointerException.class, () -> DatabaseUtils.levelToValue(6));
        assertEquals("null", DatabaseUtils.levelName(6));
    }

    @Test
    public void zeroParameterNamesTheCaller() {
        NullPointerException thrown = assertThrows(NullPointerException.class, () -> new TaskGroup().start(0));
        assertEquals("Parameter specified as non-null is null: method foreground.TaskGroup.start, parameter starter",
                thrown.getMessage());
        // The top frame must be start itself, with no helper frames above the caller.
        assertEquals("start", thrown.getStackTrace()[0].getMethodName());
    }

    @Test
    public void concatenation() {
        assertEquals("ab", DatabaseUtils.concatPair("a", "b"));
        // A null in the middle prints as "null"; a null first argument throws.
        assertEquals("anullc", DatabaseUtils.concatTriple("a", null, "c"));
        assertThrows(NullPointerException.class, () -> DatabaseUtils.concatPair(null, "b"));
    }
}
