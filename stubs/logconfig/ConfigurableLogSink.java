// Stand-in for the logging library's configurable sink.
package logconfig;

import java.util.Map;
import java.util.Queue;
import java.util.Set;

import logger.LogSink;

public final class ConfigurableLogSink implements LogSink {
    public Queue eventQueue;
    public Set includes;
    public Set excludes;
    public Map registry;
    public String name;
    public int level;
    public int id;
}
