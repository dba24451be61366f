/*
 * A Source that also exposes a set of SubscriptionInfo entries.
 */
package unnamed;

import java.util.Set;

public interface SubscriptionSource extends Source
{
    public abstract Set<SubscriptionInfo> getSubscriptions();

}
