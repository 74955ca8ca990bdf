package sound;

/**
 * View contract of the lottery rules screen: the screen that shows the rules text a rules request
 * returns.
 */
public interface SoundEffects {
}
