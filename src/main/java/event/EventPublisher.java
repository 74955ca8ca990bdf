package event;

/**
 * Source of the page events an indicator view follows (for example a ViewPager's page changes).
 */
public interface EventPublisher {
}
