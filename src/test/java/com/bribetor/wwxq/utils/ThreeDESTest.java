package com.bribetor.wwxq.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ThreeDESTest {

    /**
     * Twelve Base64 characters are eight bytes, one 3DES block, because the six-byte input pads to
     * eight.
     */
    @Test
    public void encryptsAsDESedeEcbInBase64() throws Exception {
        // openssl enc -des-ede3 (ECB, PKCS#5 padding) of "123456" under the app's key, in Base64
        assertEquals("q5edtyRsnqQ=", ThreeDES.encryptThreeDESECB("123456", "YWPyMRFsZ3fqndkzzK1cgLUr", false));
    }
}
