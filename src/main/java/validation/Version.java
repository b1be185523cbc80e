/*
 * Version number with major, minor, patch and an optional pre-release label. Ordering compares
 * lazily obtained BigInteger values produced through a DeferredCall on each instance. equals and
 * hashCode use only the three numbers, so versions that differ only in their label are equal.
 * toString drops the label when it is blank.
 */
package validation;

import java.math.BigInteger;

import deferred.DeferredCall;
import lazyinit.LazyFactory;
import runtime.Checks;
import runtime.LazyValue;
import text.TextChecks;

public final class Version implements Comparable {

    public static final Version DEFAULT;

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue bigInteger;

    static {
        // DEFAULT is 0.1.0 with an empty pre-release label.
        DEFAULT = new Version(0, 1, 0, "");
    }

    public Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.bigInteger = LazyFactory.create(new DeferredCall(this, 2));
    }

    @Override
    public final int compareTo(Object other) {
        Version otherVersion = (Version) other;
        Checks.requireParameter(otherVersion, "other");

        java.lang.Object mine = this.bigInteger.get();
        Checks.requireResult(mine, "<get-bigInteger>(...)");
        java.math.BigInteger mineInt = (java.math.BigInteger) mine;

        java.lang.Object theirs = otherVersion.bigInteger.get();
        Checks.requireResult(theirs, "<get-bigInteger>(...)");
        java.math.BigInteger theirsInt = (java.math.BigInteger) theirs;

        return mineInt.compareTo(theirsInt);
    }

    @Override 
    public final boolean equals(Object other) {
        if (!(other instanceof Version)) return false;
        Version otherVersion = (Version) other;
        return this.major == otherVersion.major
                ? this.minor == otherVersion.minor
                        ? this.patch == otherVersion.patch
                        : false
                : false;
    }

    @Override 
    public final int hashCode() {
        // Example: 1.2.3 gives ((527 + 1) * 31 + 2) * 31 + 3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override 
    public final java.lang.String toString() {
        // Example: (1, 2, 3, "beta") prints 1.2.3-beta, while a blank label prints 1.2.3.
        String suffix = TextChecks.isBlank(this.preRelease) ? "" : "-" + this.preRelease;
        return this.major + "." + this.minor + "." + this.patch + suffix;
    }
}
