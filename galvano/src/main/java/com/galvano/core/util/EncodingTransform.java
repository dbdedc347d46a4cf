/*
 * Re-decodes strings by turning them into bytes with one charset and reading those bytes back with
 * another, which repairs text that was decoded under the wrong charset. Each static method writes
 * its result into the shared static field out before returning it. On any exception each method
 * prints the trace and returns the input unchanged.
 */
package com.galvano.core.util;

/**
 * 类讲述： 编码转换层
 * 
 */
public class EncodingTransform {
	private static String out;

	/**
	 * 对内容项进行iso到utf-8格式的转码
	 * 
	 * @param inputString
	 * @return
	 */
	public static String transformIsoToUtf8(String inputString) {
		try {
			// Example: the UTF-8 bytes of "é" read as ISO-8859-1 show as "Ã©"; encoding that back
			// to ISO-8859-1 and decoding as UTF-8 restores "é".
			out = new String(inputString.getBytes("iso8859-1"), "utf-8");
			return out;
		} catch (Exception e) {
			// Also reached for null input, since getBytes then throws NullPointerException, so the
			// result is null.
			e.printStackTrace();
			out = inputString;
			return out;
		}

	}

	/**
	 * 对内容项进行gbk到utf-8格式的转码
	 * 
	 * @param inputString
	 * @return
	 */
	public static String transformGBKToUtf8(String inputString) {
		try {
			out = new String(inputString.getBytes("gbk"), "utf-8");
			return out;
		} catch (Exception e) {
			e.printStackTrace();
			out = inputString;
			return out;
		}

	}

	/**
	 * 对内容项进行gb2312到utf-8格式的转码
	 * 
	 * @param inputString
	 * @return
	 */
	public static String transformGB2312ToUtf8(String inputString) {
		try {
			out = new String(inputString.getBytes("GB2312"), "utf-8");
			return out;
		} catch (Exception e) {
			e.printStackTrace();
			out = inputString;
			return out;
		}
	}

	/**
	 * 对内容项进行utf-8到utf-8格式的转码
	 * 
	 * @param inputString
	 * @return
	 */
	public static String transformUTF8ToUtf8(String inputString) {
		try {
			out = new String(inputString.getBytes("utf-8"), "utf-8");
			return out;
		} catch (Exception e) {
			e.printStackTrace();
			out = inputString;
			return out;
		}

	}

	/**
	 * 对内容项进行utf-8到iso格式的转码
	 * 
	 * @param inputString
	 * @return
	 */
	public static String transformUtf8ToIso(String inputString) {
		try {
			out = new String(inputString.getBytes("utf-8"), "iso8859-1");
			return out;
		} catch (Exception e) {
			e.printStackTrace();
			out = inputString;
			return out;
		}
	}

	
	public static void main(String[] argv) {
		// Converts a mixed string to its ISO-8859-1 form and back, printing each stage so the
		// round trip can be compared.
		System.out.println("fghf吴家伙志");
		String ss=transformUtf8ToIso("fghf吴家伙志");
		System.out.print(ss);
		
		String s=transformIsoToUtf8(ss);
		System.out.print(s);
	}

}
