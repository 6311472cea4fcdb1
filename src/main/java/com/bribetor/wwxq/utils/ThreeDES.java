package com.bribetor.wwxq.utils;

import android.util.Base64;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede/ECB/PKCS5Padding) as the server's protocol wants it: the text out is Base64.
 */
public class ThreeDES {

    /**
     * @param urlEncode true also URL-encodes the Base64 text, for a value put in a URL by hand
     */
    public static String encryptThreeDESECB(String plain, String key, boolean urlEncode) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        // A key of the wrong length throws on init.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DESede"));
        // NO_WRAP keeps the Base64 on one line. ECB makes the same plain text always give the same
        // output.
        String out = Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        return urlEncode ? URLEncoder.encode(out, "UTF-8") : out;
    }
}
