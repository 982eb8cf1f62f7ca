/* CRYPTO_AES APP: the configured operation and mode over a buffer. */
#include "crypto_aes.h"

int CRYPTO_AES_Init(CRYPTO_AES_t *handle)
{
    return AES_set_key(handle->key, handle->key_size, &handle->schedule);
}

int CRYPTO_AES_Process(CRYPTO_AES_t *handle, const uint8_t *in, uint8_t *out, size_t len)
{
    const AES_KEY *key = &handle->schedule;
    switch (handle->mode) {
#if CRYPTO_AES_ECB_ENABLED
    case CRYPTO_AES_MODE_ECB:
        if (len % AES_BLOCK_SIZE) return -1;
        AES_ecb_crypt(in, out, len, key, handle->encrypt);
        return 0;
#endif
#if CRYPTO_AES_CBC_ENABLED
    case CRYPTO_AES_MODE_CBC:
        if (len % AES_BLOCK_SIZE) return -1;
        AES_cbc_crypt(in, out, len, key, handle->iv, handle->encrypt);
        return 0;
#endif
#if CRYPTO_AES_CFB_ENABLED
    case CRYPTO_AES_MODE_CFB:
        AES_cfb_crypt(in, out, len, key, handle->iv, handle->encrypt);
        return 0;
#endif
#if CRYPTO_AES_OFB_ENABLED
    case CRYPTO_AES_MODE_OFB:
        AES_ofb_crypt(in, out, len, key, handle->iv);
        return 0;
#endif
#if CRYPTO_AES_CTR_ENABLED
    case CRYPTO_AES_MODE_CTR:
        AES_ctr_crypt(in, out, len, key, handle->iv);
        return 0;
#endif
    default:
        return -1;
    }
}
