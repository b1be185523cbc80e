// Stand-in for the logging library's plain sink.
package logger;

public final class SimpleLogSink implements LogSink {
    public final int id;

    public SimpleLogSink(int id) {
        this.id = id;
    }
}
