/*
 * Checks Version's order, equality and text, the validation chain in each verification mode,
 * VendorLevel's fallback and ForegroundException's messages. Robolectric lets the log mode's lines
 * be read back through ShadowLog.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {
    @Test
    public void versionsOrderByMajorMinorPatchAndIgnorePreRelease() {
        // Minor 9 is below 10 as a number, matching DeferredCall's packing of major, minor and
        // patch into separate 32-bit fields.
        assertTrue(new Version(1, 9, 9, "").compareTo(new Version(1, 10, 0, "")) < 0);
        assertTrue(new Version(2, 0, 0, "").compareTo(new Version(1, 99, 99, "")) > 0);
        // The pre-release part counts in neither equality nor order.
        assertEquals(new Version(1, 2, 3, ""), new Version(1, 2, 3, "rc1"));
        assertNotEquals(new Version(1, 2, 3, ""), new Version(1, 2, 4, ""));
        assertEquals(507473, new Version(1, 2, 3, "rc1").hashCode());
        // A blank pre-release, here one space, is left out along with its dash.
        assertEquals("1.2.3", new Version(1, 2, 3, " ").toString());
        assertEquals("1.2.3-rc1", new Version(1, 2, 3, "rc1").toString());
        assertThrows(NullPointerException.class, () -> Version.DEFAULT.compareTo(null));
    }

    @Test
    public void validGivesTheValueWhenEveryConditionHolds() {
        Object value = new Valid("abc", 1, DefaultValidator.INSTANCE)
                .validate(v -> ((String) v).length() == 3, "length")
                .validate(v -> v.equals("abc"), "text")
                .getValue();
        assertEquals("abc", value);
    }

    @Test
    public void aFailedConditionStopsTheChainAndReportsByMode() {
        List<String> later = new ArrayList<>();
        for (int mode = 1; mode <= 3; mode++) {
            Validation failed = new Valid("abc", mode, DefaultValidator.INSTANCE)
                    .validate(v -> false, "too short")
                    .validate(v -> later.add("ran"), "later");
            if (mode == 1) {
                assertEquals("too short value: abc",
                        assertThrows(IllegalStateException.class, failed::getValue).getMessage());
            } else {
                assertNull(failed.getValue());
            }
        }
        assertTrue(later.isEmpty());
        // Mode 1 throws before logging and mode 3 stays silent, so only mode 2 writes this one
        // line.
        assertEquals(1, ShadowLog.getLogsForTag("h").size());
        assertEquals("too short value: abc", ShadowLog.getLogsForTag("h").get(0).msg);
    }

    @Test
    public void modeZeroNamesTheConstructorAndParameter() {
        String message = assertThrows(NullPointerException.class,
                () -> new Valid("abc", 0, DefaultValidator.INSTANCE)).getMessage();
        // Mode 0 is refused in the constructor, and the message names the constructor and the
        // parameter.
        assertTrue(message, message.contains("validation.Valid.<init>") && message.contains("verificationMode"));
    }

    @Test
    public void vendorLevelIsZeroUnlessTheExtensionsReportOne() {
        // With the property unset the window extensions are unsupported, and VendorLevel is
        // expected to give 0.
        assertEquals(0, VendorLevel.getApiLevel());
        System.setProperty("window.extensions.vendorApiLevel", "6");
        try {
            assertEquals(6, VendorLevel.getApiLevel());
        } finally {
            // System properties are JVM-wide, so the level is cleared even when the assertion
            // fails.
            System.clearProperty("window.extensions.vendorApiLevel");
        }
    }

    @Test
    public void foregroundExceptionTexts() {
        assertEquals("The permission request dialog was closed or the request was cancelled.",
                new ForegroundException(3).getMessage());
        assertEquals("The service has already started.", new ForegroundException(4).getMessage());
        assertEquals("The service is not started.", new ForegroundException(5).getMessage());
        assertEquals("Cannot call method because Activity is not attached to FlutterEngine.",
                new ForegroundException(9).getMessage());
        // An explicit message replaces the code's text; a null one throws.
        assertEquals("given", new ForegroundException("given", 4).getMessage());
        assertThrows(NullPointerException.class, () -> new ForegroundException(null, 4));
    }
}
