/* What only the AES core uses. */
#ifndef AES_LOCL_H
#define AES_LOCL_H

#include <string.h>
#include "aes.h"

/* multiplication by x in GF(2^8) modulo x^8 + x^4 + x^3 + x + 1 */
#define AES_XTIME(a) ((uint8_t)(((a) << 1) ^ (((a) >> 7) * 0x1b)))
#define AES_ROTL8(a, n) ((uint8_t)(((a) << (n)) | ((a) >> (8 - (n)))))

#endif
