// Stand-in for the Kotlin runtime's class reflection.
package jvmsupport;

public final class ClassInfo {
    private final Class type;

    private ClassInfo(Class type) {
        this.type = type;
    }

    public static ClassInfo forClass(Class type) {
        return new ClassInfo(type);
    }

    public String getSimpleName() {
        return type.getSimpleName();
    }
}
