package app.model6;

/**
 * Reply of isWithdrawalOpen; code and msg come from BaseResponse.
 */
public class WithdrawalOpenResponse extends BaseResponse {
}
