package model;

import app.model6.BaseResponse;

/**
 * Reply of the recharge-info call; code and msg come from BaseResponse.
 */
public class RechargeResponse extends BaseResponse {
}
