// Stand-in for the logging library's handler that an event names.
package logging;

public class LoggerHandle {
}
