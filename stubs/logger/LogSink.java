// Stand-in for the logging library's sink type.
package logger;

public interface LogSink {
}
