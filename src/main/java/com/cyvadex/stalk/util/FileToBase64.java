/*
 * Reads a whole file into memory and returns it Base64-encoded with the DEFAULT flags, which break
 * lines every 76 characters.
 */
package com.cyvadex.stalk.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 文件转换<br>
 */
public class FileToBase64 {
	/**
	 * file转换为base64
	 *
	 * @param file 文件
	 * @return base64字符串，失败时为null
	 */
	public static String fileToBase64(File file) {
		String base64 = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			// The buffer is sized from available() and filled by one read; length is the count
			// actually read, and only those bytes are encoded.
			byte[] bytes = new byte[in.available()];
			int length = in.read(bytes);
			base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return base64;
	}
}
