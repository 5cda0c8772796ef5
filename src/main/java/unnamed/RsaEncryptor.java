/*
 * Encrypts strings with a fixed RSA public key and returns Base64 ciphertext. The key is built
 * once, at class load, from an embedded Base64 X.509 key spec in the static initializer, and every
 * encrypt call then uses that shared publicKey.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaEncryptor {
    public static final PublicKey publicKey;

    static {
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException unused) {
        }
        // Base64 flag 2 is NO_WRAP, so the embedded spec is decoded as a single line.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSovT1rrwzrGoMCFb6z8e+5lzVdAD5o8krGIwdfxrVE2OnMijUZdkQk7etPJvZ2JOVXghthAGUUJkDUE8n2ZMNFKPjMrQJI49ewVzqWOKOvgU6Iu60Sn0xpeietP1wWXBkszdV1WfNBJUo2hhPDnIPMGzzdfLW5rMu+tczeUriJQIDAQAB", 2));
        PublicKey key = null;
        try {
            key = keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException unused2) {
        }
        publicKey = key;
    }

    public static String encrypt(String plainText) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException {
        // Uses PKCS#1 v1.5 padding from the provider registered as "BC"; the plaintext bytes come
        // from the platform default charset. With this padding, one block holds at most the key
        // size minus 11 bytes.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING", Security.getProvider("BC"));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // NO_WRAP keeps the Base64 output on a single line.
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes()), Base64.NO_WRAP);
    }
}
