/* AES block cipher of FIPS-197: key expansion, and one 16-byte block encrypted or decrypted.
   The state is kept column by column, as the bytes of a block come. */
#include "aes_locl.h"

static uint8_t sbox[256], inv_sbox[256];

static uint8_t mul(uint8_t a, uint8_t b)
{
    uint8_t p = 0;
    for (; b; b >>= 1, a = AES_XTIME(a)) {
        if (b & 1) p ^= a;
    }
    return p;
}

/* S-box: the inverse in GF(2^8), then the affine transform (FIPS-197 5.1.1) */
static void init_sbox(void)
{
    int i;
    if (sbox[0]) return;
    for (i = 0; i < 256; i++) {
        uint8_t inv = 0, s;
        if (i) for (inv = 1; mul((uint8_t)i, inv) != 1; inv++) { }
        s = inv ^ AES_ROTL8(inv, 1) ^ AES_ROTL8(inv, 2) ^ AES_ROTL8(inv, 3) ^ AES_ROTL8(inv, 4) ^ 0x63;
        sbox[i] = s;
        inv_sbox[s] = (uint8_t)i;
    }
}

int AES_set_key(const uint8_t *key, int bits, AES_KEY *aes_key)
{
    int nk = bits / 32, i, j;
    uint8_t *w = aes_key->round_key, rcon = 1, t[4], first;
    if (bits != 128 && bits != 192 && bits != 256) return -1;
    init_sbox();
    aes_key->rounds = nk + 6;
    memcpy(w, key, 4 * nk);
    for (i = nk; i < 4 * (aes_key->rounds + 1); i++) {
        memcpy(t, w + 4 * (i - 1), 4);
        if (i % nk == 0) { /* RotWord, SubWord, Rcon */
            first = t[0];
            t[0] = sbox[t[1]] ^ rcon;
            t[1] = sbox[t[2]];
            t[2] = sbox[t[3]];
            t[3] = sbox[first];
            rcon = AES_XTIME(rcon);
        } else if (nk > 6 && i % nk == 4) {
            for (j = 0; j < 4; j++) t[j] = sbox[t[j]];
        }
        for (j = 0; j < 4; j++) w[4 * i + j] = w[4 * (i - nk) + j] ^ t[j];
    }
    return 0;
}

static void add_round_key(uint8_t *s, const uint8_t *round_key)
{
    int i;
    for (i = 0; i < AES_BLOCK_SIZE; i++) s[i] ^= round_key[i];
}

static void sub_bytes(uint8_t *s, const uint8_t *box)
{
    int i;
    for (i = 0; i < AES_BLOCK_SIZE; i++) s[i] = box[s[i]];
}

/* row r turns left by r columns, right for the inverse */
static void shift_rows(uint8_t *s, int inverse)
{
    uint8_t t[AES_BLOCK_SIZE];
    int r, c;
    for (r = 0; r < 4; r++)
        for (c = 0; c < 4; c++) t[r + 4 * c] = s[r + 4 * ((c + (inverse ? 4 - r : r)) % 4)];
    memcpy(s, t, AES_BLOCK_SIZE);
}

/* each column times the circulant matrix whose first row is m */
static void mix_columns(uint8_t *s, const uint8_t m[4])
{
    uint8_t t[4], *col;
    int c, r;
    for (c = 0; c < 4; c++) {
        col = s + 4 * c;
        for (r = 0; r < 4; r++)
            t[r] = mul(col[r], m[0]) ^ mul(col[(r + 1) % 4], m[1]) ^ mul(col[(r + 2) % 4], m[2]) ^ mul(col[(r + 3) % 4], m[3]);
        memcpy(col, t, 4);
    }
}

void AES_encrypt(const uint8_t in[AES_BLOCK_SIZE], uint8_t out[AES_BLOCK_SIZE], const AES_KEY *key)
{
    static const uint8_t mix[4] = { 2, 3, 1, 1 };
    uint8_t s[AES_BLOCK_SIZE];
    int round;
    memcpy(s, in, AES_BLOCK_SIZE);
    add_round_key(s, key->round_key);
    for (round = 1; round <= key->rounds; round++) {
        sub_bytes(s, sbox);
        shift_rows(s, 0);
        if (round < key->rounds) mix_columns(s, mix);
        add_round_key(s, key->round_key + AES_BLOCK_SIZE * round);
    }
    memcpy(out, s, AES_BLOCK_SIZE);
}

void AES_decrypt(const uint8_t in[AES_BLOCK_SIZE], uint8_t out[AES_BLOCK_SIZE], const AES_KEY *key)
{
    static const uint8_t mix[4] = { 14, 11, 13, 9 };
    uint8_t s[AES_BLOCK_SIZE];
    int round;
    memcpy(s, in, AES_BLOCK_SIZE);
    add_round_key(s, key->round_key + AES_BLOCK_SIZE * key->rounds);
    for (round = key->rounds - 1; round >= 0; round--) {
        shift_rows(s, 1);
        sub_bytes(s, inv_sbox);
        add_round_key(s, key->round_key + AES_BLOCK_SIZE * round);
        if (round > 0) mix_columns(s, mix);
    }
    memcpy(out, s, AES_BLOCK_SIZE);
}
