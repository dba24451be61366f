package unnamed;

/**
 * What a SubscriptionSource is a kind of; it declares nothing itself.
 */
public interface Source {
}
