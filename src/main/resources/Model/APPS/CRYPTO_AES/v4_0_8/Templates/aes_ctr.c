/* AES in CTR mode (SP 800-38A 6.5), any length; the init vector is the first counter block,
   incremented as one big-endian number. Encryption and decryption are the same. */
#include <string.h>
#include "aes.h"
#include "crypto_aes_conf.h"

#if CRYPTO_AES_CTR_ENABLED
void AES_ctr_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE])
{
    uint8_t counter[AES_BLOCK_SIZE], pad[AES_BLOCK_SIZE];
    size_t i;
    int j;
    memcpy(counter, iv, AES_BLOCK_SIZE);
    for (i = 0; i < len; i++) {
        if (i % AES_BLOCK_SIZE == 0) {
            AES_encrypt(counter, pad, key);
            for (j = AES_BLOCK_SIZE - 1; j >= 0; j--) {
                if (++counter[j] != 0) break;
            }
        }
        out[i] = in[i] ^ pad[i % AES_BLOCK_SIZE];
    }
}
#endif
