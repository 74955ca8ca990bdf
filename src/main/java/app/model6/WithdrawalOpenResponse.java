package app.model6;

/**
 * Reply of isWithdrawalOpen: code and msg, and whether the member has set a withdrawal password
 * (data, read by the withdraw screen as a PasswordStatusResponse).
 */
public class WithdrawalOpenResponse extends PasswordStatusResponse {
}
