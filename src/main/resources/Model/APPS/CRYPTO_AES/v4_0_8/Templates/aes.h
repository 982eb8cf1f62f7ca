/* AES block cipher (FIPS-197) and the five modes of SP 800-38A over a buffer. */
#ifndef AES_H
#define AES_H

#include <stddef.h>
#include <stdint.h>

#define AES_BLOCK_SIZE 16

typedef struct {
    uint8_t round_key[240]; /* (rounds + 1) round keys of 16 bytes */
    int rounds;             /* 10, 12 or 14 */
} AES_KEY;

/* bits is 128, 192 or 256; returns 0, or -1 for another size */
int AES_set_key(const uint8_t *key, int bits, AES_KEY *aes_key);
void AES_encrypt(const uint8_t in[AES_BLOCK_SIZE], uint8_t out[AES_BLOCK_SIZE], const AES_KEY *key);
void AES_decrypt(const uint8_t in[AES_BLOCK_SIZE], uint8_t out[AES_BLOCK_SIZE], const AES_KEY *key);

/* enc is 1 to encrypt, 0 to decrypt; in and out may be one buffer; iv is left unchanged.
   ECB and CBC process whole blocks; CFB (CFB-128), OFB and CTR any length. */
void AES_ecb_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, int enc);
void AES_cbc_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE], int enc);
void AES_cfb_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE], int enc);
void AES_ofb_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE]);
void AES_ctr_crypt(const uint8_t *in, uint8_t *out, size_t len, const AES_KEY *key, const uint8_t iv[AES_BLOCK_SIZE]);

#endif
