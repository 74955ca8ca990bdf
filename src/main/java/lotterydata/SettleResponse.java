package lotterydata;

import app.model6.BaseResponse;

/**
 * Reply of the settle call of a lottery; code and msg come from BaseResponse.
 */
public class SettleResponse extends BaseResponse {
}
