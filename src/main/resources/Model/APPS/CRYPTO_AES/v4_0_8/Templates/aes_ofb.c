/* AES in OFB mode (SP 800-38A 6.4), any length; encryption and decryption are the same. */
#include <string.h>
#include "aes.h"
#include "crypto_aes_conf.h"

#if CRYPTO_AES_OFB_ENABLED
void AES_ofb_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE])
{
    uint8_t pad[AES_BLOCK_SIZE];
    size_t i;
    memcpy(pad, iv, AES_BLOCK_SIZE);
    for (i = 0; i < len; i++) {
        if (i % AES_BLOCK_SIZE == 0) AES_encrypt(pad, pad, key);
        out[i] = in[i] ^ pad[i % AES_BLOCK_SIZE];
    }
}
#endif
