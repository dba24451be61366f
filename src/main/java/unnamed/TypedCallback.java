package unnamed;

/**
 * Subtype of Callback that declares no members of its own.
 */
public interface TypedCallback<T> extends Callback<T> {
}
