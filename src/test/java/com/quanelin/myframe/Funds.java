package com.quanelin.myframe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test set-up: the member sends a bank transfer of a sum and the back office confirms it. */
public final class Funds {
    private Funds() {
    }

    public static void add(AppHost host, String token, int money) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("recharge_money", money);
        body.addProperty("recharge_user_name", "测试");
        Request request = new Request.Builder().url(host.url + "/platform-ns/v1.0/member/bank-card-recharge")
                .header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            String orderNo = answer.getAsJsonObject("data").get("order_no").getAsString();
            if (!host.server.confirmRecharge(orderNo)) {
                throw new AssertionError("recharge not confirmed: " + answer);
            }
        }
    }
}
