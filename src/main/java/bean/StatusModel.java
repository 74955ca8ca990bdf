package bean;

import app.model6.BaseResponse;

/**
 * Reply of a follow/unfollow call; code and msg come from BaseResponse.
 */
public class StatusModel extends BaseResponse {
}
