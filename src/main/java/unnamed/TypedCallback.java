package unnamed;

import io.reactivex.Emitter;

/**
 * Subtype of Emitter that declares no members of its own.
 */
public interface TypedCallback<T> extends Emitter<T> {
}
