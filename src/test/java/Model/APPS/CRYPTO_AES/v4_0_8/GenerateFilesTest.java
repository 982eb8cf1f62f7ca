/*
 * Runs the same generation path as the host stub into a temporary folder, compiles every generated
 * .c file with a small C harness, and compares the harness output with javax.crypto's AES. Both
 * sides fill the buffer with the same byte pattern and produce lowercase hex, so the strings can
 * be compared directly. Each parameter row picks the configured mode, key size, operation and
 * all-modes flag. The loop then runs all five modes and expects the cipher's hex or the harness's
 * "error" text.
 */
package Model.APPS.CRYPTO_AES.v4_0_8;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Runner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Generates the C files as the runner does, compiles them and compares with javax.crypto's AES. */
class GenerateFilesTest {

    /**
     * A mode's position in this list is passed as argv[2] and cast to CRYPTO_AES_MODE_t. The order
     * must therefore match the C enum's values.
     */
    private static final List<String> MODES = List.of("ECB", "CBC", "CFB", "OFB", "CTR");
    /**
     * 32 characters: the test takes the first 16, 24 or 32 as the key, one for each key size.
     */
    private static final String KEY = "0123456789abcdefghijklmnopqrstuv";
    /**
     * The full 32-character string is passed as the setting, but the oracle uses only its first 16
     * bytes as the IV.
     */
    private static final String IV = "ponmlkjihgfedcba9876543210zyxwvu";

    // A user's main: processes len bytes with the configured instance, or with the mode given.
    private static final String HARNESS = """
            #include <stdio.h>
            #include <stdlib.h>
            #include "crypto_aes_extern.h"
            int main(int argc, char **argv)
            {
                uint8_t buf[64];
                size_t i, len = (size_t)atoi(argv[1]);
                for (i = 0; i < len; i++) buf[i] = (uint8_t)(i * 37 + 11);
                if (argc > 2) CRYPTO_AES_0.mode = (CRYPTO_AES_MODE_t)atoi(argv[2]);
                if (CRYPTO_AES_Init(&CRYPTO_AES_0) || CRYPTO_AES_Process(&CRYPTO_AES_0, buf, buf, len)) {
                    printf("error");
                    return 0;
                }
                for (i = 0; i < len; i++) printf("%02x", buf[i]);
                return 0;
            }
            """;

    @TempDir
    Path dir;

    /**
     * Stderr is merged into stdout, so compiler diagnostics appear in the failure message. A
     * nonzero exit code fails the test, and the output is returned with no trimming.
     */
    private String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), US_ASCII);
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    /**
     * The bytes are (i*37+11) truncated to a byte, the same pattern the harness writes. NoPadding
     * makes doFinal reject ECB or CBC input that is not a multiple of 16, so callers pass 48 for
     * those modes.
     */
    private static String oracle(String mode, int keyLength, String operation, int len) throws Exception {
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) data[i] = (byte) (i * 37 + 11);
        Cipher cipher = Cipher.getInstance("AES/" + mode + "/NoPadding");
        SecretKeySpec key = new SecretKeySpec(KEY.substring(0, keyLength).getBytes(US_ASCII), "AES");
        int op = operation.equals("AES Encryption") ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        if (mode.equals("ECB")) cipher.init(op, key);
        else cipher.init(op, key, new IvParameterSpec(Arrays.copyOf(IV.getBytes(US_ASCII), 16)));
        return HexFormat.of().formatHex(cipher.doFinal(data));
    }

    @ParameterizedTest
    @CsvSource({"ECB, 128-bit, AES Encryption, false", "CBC, 192-bit, AES Decryption, true",
            "OFB, 256-bit, AES Encryption, true"})
    void generatedCodeMatchesJavaAes(String mode, String size, String operation, boolean allModes) throws Exception {
        // The bit count is read from the first three characters, so "192-bit" gives 192/8 = 24 key
        // bytes.
        int keyLength = Integer.parseInt(size.substring(0, 3)) / 8;
        Runner.main("gcombo_encryption_mode=" + mode, "gcombo_encryption_size=" + size, "gcombo_aes_operation=" + operation,
                "gcheck_gen_code_all_modes=" + allModes, "gstring_encryption_key=" + KEY.substring(0, keyLength),
                "gstring_init_vector=" + IV, "--out", dir.toString());
        List<String> files;
        try (Stream<Path> list = Files.list(dir)) {
            files = list.map(p -> p.getFileName().toString()).collect(Collectors.toList());
        }
        // Exactly 13 files are expected in the folder. The folder is listed before harness.c is
        // written, so the harness is not counted.
        assertEquals(13, files.size(), files.toString());
        Files.writeString(dir.resolve("harness.c"), HARNESS);
        // With -Werror, any warning in the generated C fails the compile step.
        List<String> compile = new ArrayList<>(List.of("cc", "-std=c99", "-Wall", "-Wextra", "-Werror", "-o", "harness", "harness.c"));
        files.stream().filter(name -> name.endsWith(".c")).forEach(compile::add);
        run(compile.toArray(new String[0]));

        for (String other : MODES) {
            // more than one block, and a partial last block where the mode allows it
            int len = other.equals("ECB") || other.equals("CBC") ? 48 : 40;
            // Example row "ECB, 128-bit, AES Encryption, false": only ECB is compared with the
            // oracle, and CBC through CTR must print "error". The harness prints "error" when Init
            // or Process returns nonzero.
            String expected = allModes || other.equals(mode) ? oracle(other, keyLength, operation, len) : "error";
            // For the configured mode no argv[2] is passed, so the generated instance's own mode
            // is used.
            String got = other.equals(mode) ? run("./harness", "" + len) : run("./harness", "" + len, "" + MODES.indexOf(other));
            assertEquals(expected, got, other);
            // For ECB and CBC, a 40-byte input (two blocks plus 8 bytes) must be refused.
            if (len == 48 && !expected.equals("error")) {
                assertEquals("error", run("./harness", "40", "" + MODES.indexOf(other)), other + " takes whole blocks");
            }
        }
    }
}
