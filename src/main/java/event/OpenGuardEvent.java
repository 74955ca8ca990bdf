package event;

/**
 * Asks the live room screen to open the "become a guard" dialog.
 */
public class OpenGuardEvent {
}
