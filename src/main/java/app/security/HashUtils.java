package app.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Salted one-way hash of phone numbers, user ids and device tokens, so that Firestore keys and
 * device signatures never hold them in the clear.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Hex SHA-256 of the salt followed by the value; the same inputs always give the same hash.
     */
    public static String hash(String value, String salt) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(salt.getBytes(StandardCharsets.UTF_8));
        byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The name the sign-up screen uses for {@link #hash}. */
    public static String encryptWithKey(String value, String key) throws NoSuchAlgorithmException {
        return hash(value, key);
    }
}
