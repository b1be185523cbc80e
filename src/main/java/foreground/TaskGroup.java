/*
 * Composite that forwards each lifecycle call to every child group in items, recursing
 * depth-first. A group with an empty list does nothing. items must be assigned before any call, or
 * iteration throws.
 */
package foreground;

import java.util.ArrayList;
import java.util.Iterator;

import galnerio.DatabaseUtils;

public final class TaskGroup {
    public ArrayList items;

    public final void stop() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((TaskGroup) iterator.next()).stop();
        }
    }

    public final void release() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((TaskGroup) iterator.next()).release();
        }
    }

    public final void prepare() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((TaskGroup) iterator.next()).prepare();
        }
    }

    public final void tick() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((TaskGroup) iterator.next()).tick();
        }
    }

    public final void start(int policy) {
        // A policy of 0 counts as missing and throws a NullPointerException naming parameter
        // starter before any child is visited.
        DatabaseUtils.requireNonNullParam(policy, "starter");
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((TaskGroup) iterator.next()).start(policy);
        }
    }
}
