/* AES in CBC mode (SP 800-38A 6.2), over whole blocks. */
#include <string.h>
#include "aes.h"
#include "crypto_aes_conf.h"

#if CRYPTO_AES_CBC_ENABLED
void AES_cbc_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE], int enc)
{
    uint8_t chain[AES_BLOCK_SIZE], block[AES_BLOCK_SIZE];
    size_t i;
    int j;
    memcpy(chain, iv, AES_BLOCK_SIZE);
    for (i = 0; i + AES_BLOCK_SIZE <= len; i += AES_BLOCK_SIZE) {
        if (enc) {
            for (j = 0; j < AES_BLOCK_SIZE; j++) block[j] = in[i + j] ^ chain[j];
            AES_encrypt(block, out + i, key);
            memcpy(chain, out + i, AES_BLOCK_SIZE);
        } else {
            memcpy(block, in + i, AES_BLOCK_SIZE); /* kept: in and out may be one buffer */
            AES_decrypt(block, out + i, key);
            for (j = 0; j < AES_BLOCK_SIZE; j++) out[i + j] ^= chain[j];
            memcpy(chain, block, AES_BLOCK_SIZE);
        }
    }
}
#endif
