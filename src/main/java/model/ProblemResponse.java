package model;

import app.model6.BaseResponse;

/**
 * Reply of the problem (FAQ) call; code and msg come from BaseResponse.
 */
public class ProblemResponse extends BaseResponse {
}
