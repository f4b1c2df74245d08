// Stand-in for the maker's SHA helper library (not served); see README.md.
package com.obtetro.algorithm.sha;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the maker's hash library, which no registry serves: the lower-case hex of the
 * SHA-256 of a string's UTF-8 bytes.
 */
public class AlgorithmUtils {

    public static String computeSHAString(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
