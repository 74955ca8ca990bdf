package app.player;

/** The player a settings dialog controls; a {@link Player} when it supports track selection. */
public interface PlayerWrapper {
}
