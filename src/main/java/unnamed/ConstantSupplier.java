package unnamed;

public final class ConstantSupplier<T> implements ValueFactory<T>, ValueSupplier<T> {
    public final T instance;

    static {
        new ConstantSupplier<>(null);
    }

    public ConstantSupplier(T instance) {
        this.instance = instance;
    }

    /**
     * Only this factory rejects null; the public constructor accepts it.
     */
    public static <T> ValueFactory<T> of(T instance) {
        return new ConstantSupplier<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
