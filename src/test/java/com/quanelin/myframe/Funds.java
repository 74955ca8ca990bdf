package com.quanelin.myframe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test set-up done beside the screens under test: the member sends a bank transfer of a sum and the
 * back office confirms it; the member sends a gift in a room.
 */
public final class Funds {
    private Funds() {
    }

    /**
     * Credits money to the member of the token: the transfer request yields an order number, which
     * the host's server then confirms. An answer without data throws before the confirm, and a
     * false confirm fails the test.
     */
    public static void add(AppHost host, String token, int money) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("recharge_money", money);
        body.addProperty("recharge_user_name", "测试");
        JsonObject answer = post(host, token, "/platform-ns/v1.0/member/bank-card-recharge", body);
        String orderNo = answer.getAsJsonObject("data").get("order_no").getAsString();
        if (!host.server.confirmRecharge(orderNo)) {
            throw new AssertionError("recharge not confirmed: " + answer);
        }
    }

    /** Sends num of the gift propId in the room roomId. */
    public static void gift(AppHost host, String token, int roomId, int propId, int num) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("room_id", roomId);
        body.addProperty("prop_id", propId);
        body.addProperty("num", num);
        JsonObject answer = post(host, token, "/live-ns/deal/pop_prop", body);
        // Any nonzero code is a refusal; the whole answer goes into the message so the server's
        // reason shows.
        if (answer.get("code").getAsInt() != 0) {
            throw new AssertionError("gift not sent: " + answer);
        }
    }

    /**
     * Builds a new client on every call; try-with-resources closes the response. A body that is
     * not a JSON object throws.
     */
    private static JsonObject post(AppHost host, String token, String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(host.url + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
