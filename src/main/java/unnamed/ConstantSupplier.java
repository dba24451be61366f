/*
 * Wraps one value in a Supplier whose get() returns the stored reference each time; of() rejects
 * null, while the public constructor accepts it.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Supplier;

public final class ConstantSupplier<T> implements Supplier<T> {
    public final T instance;

    static {
        new ConstantSupplier<>(null);
    }

    public ConstantSupplier(T instance) {
        this.instance = instance;
    }

    public static <T> Supplier<T> of(T instance) {
        return new ConstantSupplier<>(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
