// Stand-in for the Aliyun TigerTally SDK (com.aliyun.TigerTally), written from this app's callers; no SDK servers are contacted.
package com.aliyun.TigerTally;

import android.app.Activity;
import android.content.Context;

import com.aliyun.TigerTally.captcha.api.TTCaptcha;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing and challenge checks for the app firewall. Hashes and signatures are SHA-256 of
 * the input (the signature also over the app key and account); a response asks for a challenge
 * when its JSON body carries "wafCheckState": 1.
 */
public final class TigerTallyAPI {
    public enum CollectType { DEFAULT, NOT_GRANTED }

    public enum RequestType { GET, POST }

    private static String sAppKey = "";
    private static String sAccount = "";

    private TigerTallyAPI() {}

    /** Keeps the app key; returns 0 (success). */
    public static int init(Context context, String appKey, CollectType collectType) {
        sAppKey = appKey == null ? "" : appKey;
        return 0;
    }

    public static int setAccount(String account) {
        sAccount = account == null ? "" : account;
        return 0;
    }

    /** Hex SHA-256 of the input. */
    public static String vmpHash(RequestType type, byte[] input) {
        return sha256(input == null ? new byte[0] : input);
    }

    /** Hex SHA-256 of app key, account and input. */
    public static String vmpSign(int type, byte[] input) {
        byte[] prefix = (sAppKey + "|" + sAccount + "|").getBytes(StandardCharsets.UTF_8);
        byte[] in = input == null ? new byte[0] : input;
        byte[] all = new byte[prefix.length + in.length];
        System.arraycopy(prefix, 0, all, 0, prefix.length);
        System.arraycopy(in, 0, all, prefix.length, in.length);
        return sha256(all);
    }

    /** 1 when the response body asks for a challenge ("wafCheckState": 1), else 0. */
    public static int cptCheck(String cookie, String body) {
        if (body == null) return 0;
        try {
            return new JSONObject(body).optInt("wafCheckState", 0) == 1 ? 1 : 0;
        } catch (Exception notJson) {
            return 0;
        }
    }

    /** A challenge dialog over activity; show() it. */
    public static TTCaptcha cptCreate(Activity activity, TTCaptcha.TTOption option, TTCaptcha.TTListener listener) {
        return new TTCaptcha(activity, option, listener);
    }

    private static String sha256(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
