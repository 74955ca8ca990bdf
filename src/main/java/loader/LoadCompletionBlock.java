package loader;

import app.api2.ServiceProvider;

/**
 * Run once when all sounds of an animation have loaded: getService() is the call that starts
 * what waited for them.
 */
public interface LoadCompletionBlock extends ServiceProvider {
}
