package com.galvano.core.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Properties;

/**
 * 类讲述：输入流读取本地文件 需要要的文件编码
 * 
 */
public class LocalReadFile {
	/**
	 * 存放文件的缓冲区
	 */
	private StringBuffer bf = new StringBuffer();

	/**
	 * 输入流读取本地文件 需要要的文件编码
	 * 
	 * @param file
	 * @param encode
	 * @return
	 */
	public String getStringFromFile(File file, String encode) {
		// The result covers the shared buffer, which each call clears before reading.
		return getStringBufferFromFile(file, encode).toString();
	};

	/**
	 * 从本地读取文件转换成StringBuffer用于编译
	 * 
	 * @param file
	 * @param encode
	 * @return
	 */
	public StringBuffer getStringBufferFromFile(File file, String encode) {

		// A missing path or a directory only prints a notice. The FileInputStream below then
		// throws FileNotFoundException, which is caught, and the buffer is returned empty.
		if (file.exists() != true) {
			System.out.println(" filee no exists " + "");
		} else {
			if (file.isFile() != true) {
				System.out.println(" this no a file type ,may be dir. ");
			}

		}
		// 输入流
		FileInputStream in = null;

		// 初始化输出流的存储
		StringBuffer bf = this.getBf();
		bf.setLength(0);
		// bf is the instance buffer, not a new one; it is cleared first so it holds only this
		// file's contents.
		try {

			in = new FileInputStream(file);
			// 定义编码的读取对象
			InputStreamReader ir = null;
			BufferedInputStream bfi = new BufferedInputStream(in);

			// An unsupported encoding name is printed and the buffer is returned without reading.
			try {
				ir = new InputStreamReader(bfi, encode);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
				return bf;
			}
			// 带缓冲的文件读取
			BufferedReader br = new BufferedReader(ir);
			// 逐字符读取文件内容装载到缓冲区
			try {
				// read() returns a single UTF-16 unit from 0 to 65535, or -1 at the end. The cast
				// therefore keeps surrogate pairs as two chars.
				int count = br.read();
				while (count != -1) {
					char ch = (char) count;
					bf.append(ch);
					count = br.read();

				}

				br.close();
				ir.close();
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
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
		return bf;

	}

	/**
	 * 按平台默认编码读取本地文件
	 * 
	 * @param file
	 * @return
	 */
	public StringBuffer getStringBufferBianery(File file) {

		if (file.exists() != true) {
			System.out.println(" filee no exists " + "");
		} else {
			if (file.isFile() != true) {
				System.out.println(" this no a file type ,may be dir. ");
			}

		}
		// 输入流
		FileInputStream in = null;

		// 初始化输出流的存储
		StringBuffer bf = this.getBf();
		bf.setLength(0);
		try {

			in = new FileInputStream(file);
			// 定义编码的读取对象
			InputStreamReader ir = null;
			BufferedInputStream bfi = new BufferedInputStream(in);

			// With no charset given, the platform default decodes the bytes, so the same file can
			// read differently on another machine.
			ir = new InputStreamReader(bfi);

			// 带缓冲的文件读取
			BufferedReader br = new BufferedReader(ir);
			// 逐字符读取文件内容装载到缓冲区
			try {
				int count = br.read();
				while (count != -1) {
					char ch = (char) count;
					bf.append(ch);
					count = br.read();

				}

				br.close();
				ir.close();
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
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
		return bf;

	}

	/**
	 * 读取一行，判断是否还有内容
	 * 
	 * @param s
	 * @param br
	 * @return
	 */
	public boolean read(String s, BufferedReader br) {
		// s is a local copy of the argument, so the line read never reaches the caller. Only end
		// of stream or an IOException give false.
		try {
			s = br.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (s != null) {
			return true;
		} else {
			System.out.println(" LocalFile.read() " + "class file is null?");
			return false;
		}

	}

	public void setBf(StringBuffer bf) {
		this.bf = bf;
	}

	public StringBuffer getBf() {
		return bf;
	}

	public static void main(String[] argv) {
		LocalReadFile localFile = new LocalReadFile();

		localFile.getStringBufferFromFile(new File(
				"D:/app/codeDisigner/src/dao/Class.java"), "UTF-8");
		StringBuffer b = localFile.getBf();
		System.out.println(b.toString());
		
		
		Properties pro=System.getProperties();
		Iterator  i=pro.entrySet().iterator();
		
		while(i.hasNext()){
			System.out.println(i.next().toString());
		}
	}

}
