/*
 * Encrypts and decrypts strings with a javax.crypto Cipher built from the config's key, algorithm
 * and transformation. encrypt turns UTF-8 text into hex ciphertext, and decrypt reverses that. A
 * new key spec and Cipher are created on every call, so the two methods share no cipher state
 * between calls or threads.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;
import com.yuantiku.android.common.util.HexUtils;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

public final class HexAesCipher {
    @NotNull
    public final CipherConfig config;
    @NotNull
    public final AtomicLong counter;

    public HexAesCipher(@NotNull CipherModule.Context context, @NotNull CipherConfig cipherConfig) {
        Intrinsics.checkNotNullParameter(cipherConfig, "config");
        this.config = cipherConfig;
        this.counter = new AtomicLong();
    }

    /**
     * Input must be hex ciphertext produced with the same key and transformation; otherwise
     * decoding or doFinal throws, and nothing here catches the exception.
     */
    public final String decrypt(String str) throws Exception {
        CipherConfig cipherConfig = this.config;
        String key = cipherConfig.key;
        Charset forName = Charset.forName("utf-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
        // The key string's UTF-8 bytes serve as the raw key, so their length must suit the
        // configured algorithm; for AES that means 16, 24 or 32 bytes.
        byte[] bytes = key.getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, cipherConfig.algorithm);
        Cipher instance = Cipher.getInstance(cipherConfig.transformation);
        // 2 is Cipher.DECRYPT_MODE.
        instance.init(2, secretKeySpec);
        char[] charArray = str.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        byte[] doFinal = instance.doFinal(HexUtils.decodeHex(charArray));
        Intrinsics.checkNotNullExpressionValue(doFinal, "decrypted");
        Charset charset = Charsets.UTF_8;
        return new String(doFinal, charset);
    }

    public final String encrypt(String str) throws Exception {
        CipherConfig cipherConfig = this.config;
        String key = cipherConfig.key;
        Charset charset = Charsets.UTF_8;
        byte[] bytes = key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, cipherConfig.algorithm);
        Cipher instance = Cipher.getInstance(cipherConfig.transformation);
        // 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, secretKeySpec);
        Charset forName = Charset.forName("utf-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
        byte[] bytes2 = str.getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        // Ciphertext bytes become hex text at two characters per byte, so 16 ciphertext bytes give
        // a 32-character string.
        return new String(HexUtils.encodeHex(instance.doFinal(bytes2), true));
    }
}
