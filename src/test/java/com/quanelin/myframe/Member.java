package com.quanelin.myframe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test set-up done as another client of the stand-in server would do it: posts with a token. */
public final class Member {
    /**
     * One client is shared by every post here; Funds builds a new one per call.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Member() {
    }

    /** Posts a JSON body to the server with the token; returns the answer's envelope. */
    public static JsonObject post(AppHost host, String token, String path, String json) throws Exception {
        // The token goes in a header named token; the sign-up calls send an empty one, as before
        // login.
        Request request = new Request.Builder().url(host.url + path).header("token", token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Another member signs up by phone with the inviter's code; returns the login answer's data (token, member_code). */
    public static JsonObject signUp(AppHost host, String phone, String inviterCode) throws Exception {
        // Asks for a code first, so smsCode has one to return for the login call.
        post(host, "", "/live-ns/phone/plat-verify", "{\"phone\":\"" + phone + "\"}");
        // Values are pasted into the JSON unescaped, so phone and inviterCode must hold no quote
        // or backslash.
        JsonObject answer = post(host, "", "/platform-ns/v1.0/login-phone", "{\"mobile\":\"" + phone + "\",\"code\":\""
                + host.server.smsCode(phone) + "\",\"inviter_code\":\"" + inviterCode + "\"}");
        return answer.getAsJsonObject("data");
    }

    /** Bets the stake on 大 of the dice game (lottery 1); a closed issue is drawn first and retried. */
    public static void betDice(AppHost host, String token, int stake) throws Exception {
        String body = "{\"lotteryId\":1,\"bets\":\"111\",\"amount\":" + stake + "}";
        JsonObject answer = post(host, token, "/lottery-ns/lottery-out/bet", body);
        // Any nonzero code is taken as a closed issue: drawNow(1) draws lottery 1, then the bet is
        // retried once; a second refusal fails the test.
        if (answer.get("code").getAsInt() != 0) {
            host.server.drawNow(1);
            answer = post(host, token, "/lottery-ns/lottery-out/bet", body);
        }
        if (answer.get("code").getAsInt() != 0) {
            throw new AssertionError(answer.toString());
        }
    }
}
