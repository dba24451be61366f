/*
 * Carries one ChangeType, fixed at construction, telling EventBus subscribers which setting
 * changed; VIP_CHANGED is the only kind.
 */
package unnamed;

/**
 * EventBus event telling subscribers that a setting changed.
 */
public class ConfigChangeEvent<T> {

    public enum ChangeType { VIP_CHANGED }

    private final ChangeType type;

    public ConfigChangeEvent(ChangeType type) {
        this.type = type;
    }

    public ChangeType getType() {
        return type;
    }
}
