/*
 * Computes MD5 digests as lowercase hex strings: of a string's UTF-8 bytes, or of a file streamed
 * in chunks. Both string methods return "" when MD5 or UTF-8 is unavailable; the file method
 * returns null in that case.
 */
package com.cyvadex.stalk.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * Result is 32 hex characters, two per digest byte. It stays "" if either checked exception is
     * caught.
     */
    public static String MD5Encode(String sourceStr) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] b = md.digest(sourceStr.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder(b.length * 2);
            for (byte x : b) {
                // Integer.toHexString drops leading zeros, so a byte 0x05 gives "5". The padding
                // makes it "05" and keeps every byte at two characters.
                if ((x & 0xff) < 0x10) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(x & 0xff));
            }
            result = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the file through a DigestInputStream in 256 KiB chunks, so the digest is built without
     * holding the whole file in memory. IOException from opening or reading reaches the caller
     * after the finally block runs.
     */
    public static String fileMD5(String filePath) throws IOException{
        String value = null;
        MessageDigest md = null;
        DigestInputStream dis = null;
        FileInputStream in = null;
        try {
            md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(filePath);
            dis = new DigestInputStream(in, md);
            byte[] buffer = new byte[256 * 1024];
            // reading through the stream feeds the digest
            while (dis.read(buffer) > 0) {
            }
            // digest() finishes the hash and resets the MessageDigest, so it is called once after
            // the stream is fully read.
            byte[] b = dis.getMessageDigest().digest();

            StringBuilder builder = new StringBuilder(b.length * 2);
            for (byte x : b) {
                if ((x & 0xff) < 0x10) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(x & 0xff));
            }
            value = builder.toString();
        } catch (NoSuchAlgorithmException e) {
        } finally {
            // Closing dis also closes in, and the second close has no further effect. If opening
            // the file failed, dis is null and the resulting exception is caught here, so the
            // original FileNotFoundException still propagates.
            try {
                dis.close();
                in.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return value;
    }
    /**
     * Gives the same hex as MD5Encode. Although it declares NoSuchAlgorithmException, both checked
     * exceptions are caught and turned into "".
     */
    public static String getMD5(String content) throws NoSuchAlgorithmException {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(content.getBytes("UTF-8"));
            byte[] digest = md5.digest();
            StringBuffer md5code = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // A hex string of length 1 means the byte was below 0x10, so a "0" is prefixed to
                // keep two digits.
                if (Integer.toHexString(0xFF & digest[i]).length() == 1)
                    md5code.append("0").append(Integer.toHexString(0xFF & digest[i]));
                else
                    md5code.append(Integer.toHexString(0xFF & digest[i]));
            }
            return md5code.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Appends each signed byte in decimal with no separator, so {-1, 16} becomes "-116".
     */
    private static String getString(byte[] b){
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < b.length; i ++){
            sb.append(b[i]);
        }
        return sb.toString();
    }
}
