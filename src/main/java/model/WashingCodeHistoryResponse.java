package model;

import app.model6.BaseResponse;

/**
 * Reply of the wash-code history call; code and msg come from BaseResponse.
 */
public class WashingCodeHistoryResponse extends BaseResponse {
}
