package results;

/**
 * What a Supplier gives.
 */
public final class ApplyResult {
}
