/*
 * RSA-encrypts input of any length with a public key given as raw modulus and exponent bytes. It
 * splits the input into chunks of at most 100 bytes, encrypts each chunk with PKCS#1 padding
 * through the SpongyCastle RSA engine, and joins the ciphertexts in order.
 */
package com.chinaums.pppay.crypto;

import java.math.BigInteger;
import java.nio.ByteBuffer;

import org.spongycastle.crypto.AsymmetricBlockCipher;
import org.spongycastle.crypto.encodings.PKCS1Encoding;
import org.spongycastle.crypto.engines.RSAEngine;
import org.spongycastle.crypto.params.RSAKeyParameters;

/**
 * RSA 加密。
 */
public final class RsaEncryptor {

    /**
     * Encrypts the material in blocks of at most 100 bytes and joins the encrypted blocks.
     */
    public static final byte[] encryptLong(final byte[] srcMaterial, final byte[] mod, final byte[] exp) {
        final int srcMaterialLength = srcMaterial.length;

        // Input of up to 100 bytes fits in one block, so it skips the chunking buffers entirely.
        if (srcMaterialLength <= 100) {
            return encryptBlock(srcMaterial, mod, exp);

        } else {
            int appendix = 0;
            // The chunk count is the length divided by 100, rounded up; for example, 250 bytes
            // gives 2 + 1 = 3 chunks.
            if (srcMaterialLength % 100 == 0) {
                appendix = srcMaterialLength / 100;
            } else {
                appendix = srcMaterialLength / 100 + 1;
            }
            final byte[][] blockMaterials = new byte[appendix][];
            ByteBuffer materialBuffer = ByteBuffer.wrap(srcMaterial);

            for (int i = 0; i < appendix; i++) {
                // Every chunk holds 100 bytes except a shorter last one when the length is not a
                // multiple of 100, so 250 bytes gives sizes 100, 100 and 50 and the reads consume
                // the buffer exactly.
                blockMaterials[i] =
                        new byte[i == appendix - 1 && srcMaterialLength % 100 != 0 ? srcMaterialLength % 100 : 100];
                materialBuffer.get(blockMaterials[i]);
            }

            materialBuffer.clear();
            byte[][] encBlocks = new byte[appendix][];
            int allSize = 0;
            for (int i = 0; i < appendix; i++) {
                encBlocks[i] = encryptBlock(blockMaterials[i], mod, exp);
            }
            for (int i = 0; i < appendix; i++) {
                // A chunk whose encryption returned null counts toward neither the total size nor
                // the output, so it contributes no bytes to the result.
                if (encBlocks[i] != null)
                    allSize += encBlocks[i].length;
            }
            ByteBuffer encBuffer = ByteBuffer.allocate(allSize);
            for (int i = 0; i < appendix; i++) {
                if (encBlocks[i] != null)
                    encBuffer.put(encBlocks[i]);
            }
            encBuffer.flip();
            // The buffer is heap-backed and allocated at exactly the summed size, so its backing
            // array is the complete result.
            byte[] encBuffers = encBuffer.array();
            encBuffer.clear();
            return encBuffers;
        }
    }

    /**
     * Encrypts the data with RSA algorithm.
     */
    private static final byte[] encryptBlock(final byte[] data, final byte[] mod, final byte[] exp) {

        try {
            // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte with
            // its high bit set is not read as negative.
            BigInteger modulus = new BigInteger(1, mod);
            BigInteger exponent = new BigInteger(1, exp);
            // The false flag marks these parameters as a public key.
            final RSAKeyParameters encrypt_key_param = new RSAKeyParameters(false, modulus, exponent);
            final AsymmetricBlockCipher cipher = new PKCS1Encoding(new RSAEngine());
            cipher.init(true, encrypt_key_param);
            return cipher.processBlock(data, 0, data.length);

        } catch (Exception e) {
            // Any failure, such as data too long for the modulus or an invalid key, returns null
            // instead of throwing.
            return null;
        }

    }

}
