package model;

import app.model6.BaseResponse;

/**
 * Reply of the room report call; code and msg come from BaseResponse.
 */
public class ReportResponse extends BaseResponse {
}
