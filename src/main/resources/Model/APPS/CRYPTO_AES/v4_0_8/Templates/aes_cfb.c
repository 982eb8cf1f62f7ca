/* AES in CFB-128 mode (SP 800-38A 6.3), any length. */
#include <string.h>
#include "aes.h"
#include "crypto_aes_conf.h"

#if CRYPTO_AES_CFB_ENABLED
void AES_cfb_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE], int enc)
{
    uint8_t reg[AES_BLOCK_SIZE], pad[AES_BLOCK_SIZE], c;
    size_t i;
    memcpy(reg, iv, AES_BLOCK_SIZE);
    for (i = 0; i < len; i++) {
        if (i % AES_BLOCK_SIZE == 0) AES_encrypt(reg, pad, key);
        c = in[i];
        out[i] = c ^ pad[i % AES_BLOCK_SIZE];
        reg[i % AES_BLOCK_SIZE] = enc ? out[i] : c; /* the ciphertext feeds back */
    }
}
#endif
