package app.registry;

/**
 * One registered conversion of TypedDelegate's kind-9 registry: data of fromClass can become
 * toClass.
 */
public final class TypeEntry {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public TypeEntry(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
