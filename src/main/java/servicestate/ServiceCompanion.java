package servicestate;

/**
 * The companion of ForegroundService. It has no members.
 */
public final class ServiceCompanion {
}
