/*
 * Interface whose one method produces an ApplyResult on each call.
 */
package supplier;

import results.ApplyResult;

public interface Supplier {
    public ApplyResult apply();
}
