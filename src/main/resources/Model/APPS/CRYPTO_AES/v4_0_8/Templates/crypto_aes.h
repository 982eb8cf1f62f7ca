/* CRYPTO_AES APP: encrypts or decrypts a buffer with AES as configured on the APP's page.
   The configured instance is declared in crypto_aes_extern.h. */
#ifndef CRYPTO_AES_H
#define CRYPTO_AES_H

#include "aes.h"
#include "crypto_aes_conf.h"

typedef enum {
    CRYPTO_AES_MODE_ECB,
    CRYPTO_AES_MODE_CBC,
    CRYPTO_AES_MODE_CFB,
    CRYPTO_AES_MODE_OFB,
    CRYPTO_AES_MODE_CTR
} CRYPTO_AES_MODE_t;

typedef struct CRYPTO_AES {
    CRYPTO_AES_MODE_t mode;
    int key_size;       /* in bits: 128, 192 or 256 */
    int encrypt;        /* 1: AES Encryption, 0: AES Decryption */
    const uint8_t *key; /* key_size / 8 bytes */
    const uint8_t *iv;  /* one block */
    AES_KEY schedule;   /* prepared by CRYPTO_AES_Init */
} CRYPTO_AES_t;

/* Prepares the key schedule; returns 0, or -1 for an unknown key size. */
int CRYPTO_AES_Init(CRYPTO_AES_t *handle);

/* Processes len bytes of in into out (they may be one buffer), each call starting from the init
   vector. Returns 0, or -1 when the mode's code is not generated, or for ECB and CBC, when len
   is not a whole number of blocks. */
int CRYPTO_AES_Process(CRYPTO_AES_t *handle, const uint8_t *in, uint8_t *out, size_t len);

#endif
