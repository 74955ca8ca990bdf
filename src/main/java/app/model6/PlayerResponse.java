package app.model6;

/**
 * Reply of the player call; code and msg come from BaseResponse.
 */
public class PlayerResponse extends BaseResponse {
}
