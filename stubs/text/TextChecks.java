// Stand-in for the Kotlin runtime's string checks.
package text;

public final class TextChecks {
    // Empty or white space only.
    public static boolean isBlank(String text) {
        // Unlike Kotlin, a no-break space is not blank here.
        return text.isBlank();
    }
}
