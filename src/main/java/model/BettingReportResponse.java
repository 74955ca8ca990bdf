package model;

import app.model6.BaseResponse;

/**
 * Reply of the betting/personal report call; code and msg come from BaseResponse.
 */
public class BettingReportResponse extends BaseResponse {
}
