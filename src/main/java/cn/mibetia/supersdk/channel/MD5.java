/*
 * Computes MD5 digests of a string's default-charset bytes and renders them as lowercase hex.
 * toMD5 returns the full 32-character form, and MD5Of16bit returns the middle 16 characters. main
 * prints one sample digest.
 */
package cn.mibetia.supersdk.channel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
	public String str;

	public static String toMD5(String str) {

		MessageDigest md5 = null;
		String resultStr = "";
		try {
			md5 = MessageDigest.getInstance("MD5");

			md5.update(str.getBytes());

			byte[] output = md5.digest();

			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < output.length; offset++) {
				// Java bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values below 16 get
				// a leading zero, so 5 becomes "05" and every byte takes two characters.
				i = output[offset];
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
				resultStr = buf.toString();
			}

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}

		// If MD5 is unavailable, the result stays the empty string. A null input throws before any
		// hashing.
		return resultStr;

	}

	public static String MD5Of16bit(String src) {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(src.getBytes());
			byte[] byteDigest = md.digest();
			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < byteDigest.length; offset++) {
				i = byteDigest[offset];
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			// Keeps hex characters 8 to 23 of the 32, which are digest bytes 4 to 11. The method
			// returns null if MD5 is unavailable.
			src = buf.toString().substring(8, 24);

			return src;
		} catch (NoSuchAlgorithmException e) {
			System.out.println(e);
			return null;
		}

	}

	public static void main(String[] args) {

		String str = "test|sffd|sfsdf|11654646|sfesdf3KfdKKKJ";

		String m = toMD5(str);
		System.out.println(m);

	}
}
