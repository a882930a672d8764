package backend;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The backend stand-in's half of the app's RSA "sign" fields: the app encrypts
 * "k=v&k=v" with the public key in its asset rsa_public_key.pem (RSA/ECB/PKCS1Padding, base64 with
 * line breaks); this decrypts it with the private half, backend/rsa_private_key.pem (PKCS#8 PEM)
 * in the test resource root stubs/server-resources. It is read from the class path
 * (/backend/rsa_private_key.pem) or else from that file under the working directory.
 */
final class Rsa {

    static final String KEY_FILE = "stubs/server-resources/backend/rsa_private_key.pem";

    private static PrivateKey key;

    private Rsa() {
    }

    /** The pairs inside sign, or null when it cannot be decrypted. */
    static Map<String, String> open(String sign) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key());
            byte[] plain = c.doFinal(Base64.getDecoder().decode(sign.replaceAll("\\s", "")));
            Map<String, String> out = new HashMap<>();
            for (String pair : new String(plain, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) out.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized PrivateKey key() throws Exception {
        if (key == null) {
            String pem;
            try (InputStream in = Rsa.class.getResourceAsStream("/backend/rsa_private_key.pem")) {
                if (in != null) {
                    pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
                } else {
                    Path file = Paths.get(System.getProperty("user.dir"), KEY_FILE);
                    pem = new String(Files.readAllBytes(file), StandardCharsets.US_ASCII);
                }
            }
            int begin = pem.indexOf("-----BEGIN PRIVATE KEY-----");
            int end = pem.indexOf("-----END PRIVATE KEY-----");
            String b64 = pem.substring(begin + "-----BEGIN PRIVATE KEY-----".length(), end).replaceAll("\\s", "");
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        }
        return key;
    }
}
