/*
 * Checks the CRYPTO_AES page logic through widget state: the defaults, when the init-vector label
 * and field are enabled, when the length message is shown, the description accessors and by-name
 * dispatch. Every app comes from Runner.open with a null output folder, so nothing is generated.
 * Each name=value setting is written into the matching widget before the test reads the widget's
 * enabled, visible or value.
 */
package Model.APPS.CRYPTO_AES.v4_0_8;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Runner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.junit.jupiter.api.Test;

class CRYPTO_AESTest {

    /**
     * Settings are applied in the order given. A GCheck gets a Boolean parsed from the text; every
     * other widget gets the raw string.
     */
    private static CRYPTO_AES open(String... settings) {
        return Runner.open(null, List.of(settings));
    }

    /**
     * A widget property may hold a Boolean or an MF. Groovy truth turns an MF into its closure's
     * result at the moment of reading, so each call sees the current settings.
     */
    private static boolean on(Object state) {
        return DefaultTypeTransformation.booleanUnbox(state);
    }

    /**
     * Each call builds a new app, so no setting carries over between assertions.
     */
    private static boolean messageShown(String... settings) {
        return on(open(settings).gmessage_crypto_aes.visible);
    }

    @Test
    void pageOpensWithDefaults() {
        CRYPTO_AES app = open();
        assertEquals("ECB", app.gcombo_encryption_mode.value);
        assertEquals("128-bit", app.gcombo_encryption_size.value);
        assertFalse(on(app.glabel_init_vector.enabled));
        assertFalse(on(app.gstring_init_vector.enabled));
        assertFalse(on(app.gmessage_crypto_aes.visible));
    }

    @Test
    void initVectorIsEnabledByModeOrAllModes() {
        // These four modes enable both the label and the field. The mode name is the failure
        // message.
        for (String mode : List.of("CBC", "CFB", "OFB", "CTR")) {
            CRYPTO_AES app = open("gcombo_encryption_mode=" + mode);
            assertTrue(on(app.glabel_init_vector.enabled) && on(app.gstring_init_vector.enabled), mode);
        }
        CRYPTO_AES ecb = open("gcombo_encryption_mode=ECB");
        assertFalse(on(ecb.glabel_init_vector.enabled) || on(ecb.gstring_init_vector.enabled));
        // The all-modes checkbox enables the init vector even when ECB alone would disable it.
        CRYPTO_AES all = open("gcombo_encryption_mode=ECB", "gcheck_gen_code_all_modes=true");
        assertTrue(on(all.glabel_init_vector.enabled) && on(all.gstring_init_vector.enabled));
    }

    @Test
    void messageShowsWhenKeyOrInitVectorLengthDoesNotFit() {
        // Empty key and IV strings are expected to show no message.
        assertFalse(messageShown("gstring_encryption_key=", "gstring_init_vector="));
        // With the default 128-bit size, a 15-character key is expected to raise the message.
        assertTrue(messageShown("gstring_encryption_key=" + "k".repeat(15)));
        assertTrue(messageShown("gcombo_encryption_mode=CBC", "gstring_init_vector=abc"));
        // In ECB the init vector's length is not checked, so the same three-character IV that
        // fails under CBC passes here.
        assertFalse(messageShown("gcombo_encryption_mode=ECB", "gstring_init_vector=abc"));
        assertFalse(messageShown("gcombo_encryption_size=192-bit", "gstring_encryption_key=" + "k".repeat(24)));
        assertFalse(messageShown("gcombo_encryption_size=256-bit", "gcombo_encryption_mode=CBC",
                "gstring_encryption_key=" + "k".repeat(32), "gstring_init_vector=" + "v".repeat(32)));
        assertFalse(messageShown("gcombo_encryption_size=64-bit", "gstring_encryption_key=k"));
    }

    @Test
    void descriptionReadsThroughAccessors() {
        CRYPTO_AES app = open();
        assertEquals("4.0.8", app.getVersion());
        assertTrue(((List<?>) app.getKeywords()).contains("AES"));
        // Comparing the key set as a list also checks order: XMC4 must iterate before XMC1.
        assertEquals(List.of("XMC4.*.*.*.*", "XMC1.*.*.*.*"), new ArrayList<>(((Map<?, ?>) app.getSoftwareIDs()).keySet()));
    }

    @Test
    void byNameCallsReachTheApp() {
        CRYPTO_AES.main();
        CRYPTO_AES app = open();
        // The check_len function is called by name with the key "k", an empty IV, "128-bit" and
        // false, and is expected to return false.
        assertEquals(false, app.this$dist$invoke$3("check_len", List.of("k", "", "128-bit", false)));
        // By-name property access returns the widget object itself, not a copy. Runner.open relies
        // on this when it writes values.
        assertSame(app.gcombo_encryption_mode, app.this$dist$get$3("gcombo_encryption_mode"));
    }
}
