package event;

/**
 * Tells MainActivity that a feature screen has finished.
 */
public class ActionEvent {
}
