package unnamed;

/**
 * One entry of SubscriptionSource.getSubscriptions().
 */
public interface SubscriptionInfo {
}
