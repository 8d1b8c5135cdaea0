/*
 * Encrypts and decrypts with Triple DES through JCE, expanding keys shorter than 24 bytes by
 * appending their first 8 bytes. Encryption asks for plain "DESede" and takes the provider's
 * default mode and padding. Decryption names ECB with no padding, so its input must be a multiple
 * of 8 bytes and any padding stays in the output.
 */
package com.chinaums.pppay.crypto;

import java.nio.ByteBuffer;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple Des Cipher.
 */
public final class TripleDesCipher {

	private static final Key makeKey(final byte[] key) throws Exception {
		// DESedeKeySpec reads the first 24 bytes of the key and throws if fewer are available.
		DESedeKeySpec spec = new DESedeKeySpec(key);
		SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
		return factory.generateSecret(spec);
	}

	/**
	 * encrypt with 3Des.
	 */
	public static byte[] encrypt(final byte[] srcMaterial, byte[] encryKey) throws Exception {
		// A 16-byte key K1K2 becomes K1K2K1, which is two-key Triple DES.
		if (encryKey.length < 24) {
			encryKey = padKey(encryKey);
		}
		Key key = makeKey(encryKey);
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(srcMaterial);
	}

	/**
	 * fill up the key to 24 bytes by appending its first 8 bytes.
	 */
	private static byte[] padKey(final byte[] encryKey) {
		// A key shorter than 8 bytes makes this 8-byte read throw BufferUnderflowException.
		byte[] buffer = new byte[8];
		ByteBuffer byteBuffer = ByteBuffer.wrap(encryKey);
		byteBuffer.get(buffer);
		byteBuffer.clear();
		ByteBuffer paddedByteBuffer = ByteBuffer.allocate(24);
		// A key of 17 to 23 bytes plus the 8 appended bytes exceeds 24, so the puts throw
		// BufferOverflowException.
		paddedByteBuffer.put(encryKey);
		paddedByteBuffer.put(buffer);
		paddedByteBuffer.flip();
		byte[] result = paddedByteBuffer.array();
		paddedByteBuffer.clear();
		return result;
	}

	public static byte[] decrypt(final byte[] materialBytes, byte[] decryKey) throws Exception {
		if (decryKey.length < 24) {
			decryKey = padKey(decryKey);
		}
		Key key = makeKey(decryKey);
		// With NoPadding, input that is not a multiple of the 8-byte block size makes doFinal
		// throw.
		Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return cipher.doFinal(materialBytes);
	}
}
