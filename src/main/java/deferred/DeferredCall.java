package deferred;

import java.math.BigInteger;

import functions.NoArgFunction;

import validation.Version;

/**
 * Kind 2, the one Version uses, gives the BigInteger that orders versions: major, then minor,
 * then patch, each in its own 32 bits.
 */
public final class DeferredCall implements NoArgFunction {
    public final Version version;
    public final int kind;

    public DeferredCall(Version version, int kind) {
        super();
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Version 1.2.3 gives 2^64 + 2·2^32 + 3; the order holds only while minor and patch fit in
        // 32 bits.
        return BigInteger.valueOf(version.major).shiftLeft(32)
                .or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }
}
