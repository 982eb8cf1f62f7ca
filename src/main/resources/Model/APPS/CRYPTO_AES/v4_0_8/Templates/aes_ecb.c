/* AES in ECB mode (SP 800-38A 6.1), over whole blocks. */
#include "aes.h"
#include "crypto_aes_conf.h"

#if CRYPTO_AES_ECB_ENABLED
void AES_ecb_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, int enc)
{
    size_t i;
    for (i = 0; i + AES_BLOCK_SIZE <= len; i += AES_BLOCK_SIZE) {
        if (enc) AES_encrypt(in + i, out + i, key);
        else AES_decrypt(in + i, out + i, key);
    }
}
#endif
