package response;

import app.model6.BaseResponse;

/**
 * Reply of the device-describe call made at dispatch; code and msg come from BaseResponse.
 */
public class DescribeResponse extends BaseResponse {
}
