/*
 * An IllegalStateException subtype that carries only a message, given to its one constructor.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public InvalidStateException(String s) {
        super(s);
    }
}
