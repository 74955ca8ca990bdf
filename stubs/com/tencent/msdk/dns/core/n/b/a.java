/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.n.b;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The DES channel's coding: the domain is sent DES-encrypted (ECB, PKCS5 padding) with the
 * account's key as hex, and the answer comes back the same way.
 */
public final class a {
    private a() {
    }

    /** Decrypts a hex answer with the key; an answer that does not decrypt gives "". */
    public static String a(String hex, String key) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(fromHex(hex));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /** Encrypts the text with the key, as lower-case hex. */
    public static String b(String text, String key) {
        try {
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return toHex(enc);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES not available", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] k = new byte[8];
        byte[] given = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, k, 0, Math.min(8, given.length));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "DES"));
        return cipher;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("not hex");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
