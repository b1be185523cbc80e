package servicestate;

/**
 * What a start intent asks of the task: its action, the Dart callback to run (null when the intent
 * has none) and the milliseconds between repeat ticks.
 */
public final class ServiceConfig {
    public String action;
    /**
     * Boxed so a missing handle is null, not 0.
     */
    public Long callbackHandle;
    public long interval;
}
