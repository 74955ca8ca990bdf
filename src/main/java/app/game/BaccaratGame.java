package app.game;

/**
 * Outcome of a game-page request handed to the launch flow of DeferredAction: the code tells which
 * issue (page) to open.
 */
public class BaccaratGame {
    private final int code;

    public BaccaratGame(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
