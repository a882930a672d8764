/*
 * Wraps RSA in ECB mode with PKCS#1 v1.5 padding for key-pair generation, encryption and
 * decryption with raw key bytes, and Base64 text conversion. One convenience path, sPubEncrypt,
 * reads a public key from an app asset, encrypts a string and returns Base64 text. Public keys are
 * X.509-encoded bytes and private keys are PKCS#8-encoded bytes. Each call creates its own
 * KeyFactory and Cipher, so no cipher state is shared between calls.
 */
package com.bridarex.payment.utils;

import android.app.Activity;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具类
 */

public class RsaHelpers {

    public static final int DEFAULT_BUFFERSIZE = 245;
    public static final int DEFAULT_KEY_SIZE = 2048;
    public static final byte[] DEFAULT_SPLIT = "#PART#".getBytes();
    public static final String RSA = "RSA";
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    private static final String RSATYPE="RSA/ECB/PKCS1Padding";

    /**
     * 获得KeyPair
     *
     * @param keyLength keyLength = DEFAULT_KEY_SIZE
     * @return KeyPair
     */
    public static KeyPair generateRSAKeyPair(int keyLength) {

        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA);
            kpg.initialize(keyLength);
            // Returns null only when no RSA generator is available, so callers must check for
            // null; an invalid keyLength is not caught here.
            return kpg.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static String getAssetsData(Activity activity){
        // The asset text goes unchanged to getPublicKey, which Base64-decodes it, so the file must
        // hold the Base64 of an X.509 public key; an open or read error returns an empty string
        // instead.
        try (InputStream is = activity.getAssets().open("rsa_public_key.pem")) {
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            String result = new String(buffer, "utf8");
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 得到公钥
     * @param key 密钥字符串（经过base64编码）
     * @throws Exception
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] keyBytes;
            // Decodes with Base64.DEFAULT, the same mode that base64Enc writes.
            keyBytes = base64Dec(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

    /**
     * 使用公钥对明文进行加密
     *
     * @param plainText 原 文
     * @param publicKey 公钥
     * @return
     */
    public static byte[] encryptByPublicKey(byte[] plainText, byte[] publicKey) throws Exception {
        // 得到公钥
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory kf = KeyFactory.getInstance(RSA);
        PublicKey keyPublic = kf.generatePublic(keySpec);
        // 加密数据
        Cipher cp = Cipher.getInstance(ECB_PKCS1_PADDING);
        // doFinal handles one block, so the plaintext must fit in a single RSA block: at most 245
        // bytes with a 2048-bit key and PKCS#1 v1.5 padding.
        cp.init(Cipher.ENCRYPT_MODE, keyPublic);
        return cp.doFinal(plainText);
    }

    /**
     * 使用私钥对明文进行加密
     *
     * @param plainText  原 文
     * @param privateKey 私钥
     */

    public static byte[] encryptByPrivateKey(byte[] plainText, byte[] privateKey) throws Exception {
        // 得到私钥
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory kf = KeyFactory.getInstance(RSA);
        PrivateKey keyPrivate = kf.generatePrivate(keySpec);
        // 数据加密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        // The output is meant for decryptByPublicKey with the matching public key.
        cipher.init(Cipher.ENCRYPT_MODE, keyPrivate);
        return cipher.doFinal(plainText);
    }

    /**
     * 使用公钥对数据进行解密
     *
     * @param plainText 已加密数据
     * @param publicKey 公钥
     */

    public static byte[] decryptByPublicKey(byte[] plainText, byte[] publicKey) throws Exception {
        // 得到公钥
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory kf = KeyFactory.getInstance(RSA);
        PublicKey keyPublic = kf.generatePublic(keySpec);
        // 解密数据
        Cipher cp = Cipher.getInstance(ECB_PKCS1_PADDING);
        cp.init(Cipher.DECRYPT_MODE, keyPublic);
        return cp.doFinal(plainText);
    }

    /**
     * 使用私钥对数据进行解密
     *
     * @param plainText  已加密数据
     * @param privateKey 私钥
     */
    public static byte[] decryptByPrivateKey(byte[] plainText, byte[] privateKey) throws Exception {
        // 得到私钥
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory kf = KeyFactory.getInstance(RSA);
        PrivateKey keyPrivate = kf.generatePrivate(keySpec);
        // 解密数据
        Cipher cp = Cipher.getInstance(ECB_PKCS1_PADDING);
        // Undoes encryptByPublicKey with the matching private key; a wrong key or altered data
        // makes doFinal throw.
        cp.init(Cipher.DECRYPT_MODE, keyPrivate);
        return cp.doFinal(plainText);
    }

    /**
     * Base64编码
     *
     * @param encrypted 加密文本/字节数组
     * @return
     */
    public static String base64Enc(byte[] encrypted) {
        // Base64.DEFAULT inserts line breaks, so a 256-byte RSA block becomes 344 Base64
        // characters spread over several lines.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }


    /**
     * Base64解码
     *
     * @param encrypted 已加密文本
     * @return
     */
    public static byte[] base64Dec(String encrypted) {
        return Base64.decode(encrypted, Base64.DEFAULT);
    }


    /**
     * 加密数据
     *
     * @param encrypted 需要加密数据
     * @return
     */
    public static String sPubEncrypt(String encrypted, Activity activity) {

        try {
            // The key is read from assets and parsed again on every call; if the read fails, the
            // empty text makes key parsing throw and the method returns null.
            PublicKey publicKey = getPublicKey(getAssetsData(activity));

            // 加密数据
            Cipher cp = Cipher.getInstance(RSATYPE);
            cp.init(Cipher.ENCRYPT_MODE, publicKey);

            // getBytes() uses the platform default charset, and the encoded message must fit in
            // one RSA block for this single doFinal call.
            encrypted = base64Enc(cp.doFinal(encrypted.getBytes()));


        } catch (Exception e) {
            e.printStackTrace();
            encrypted = null;
        } catch (Throwable t) {
            encrypted = null;
        }


        return encrypted;
    }


}
