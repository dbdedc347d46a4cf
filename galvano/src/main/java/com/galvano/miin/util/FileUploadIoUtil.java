/*
 * Writes an uploaded InputStream to a local file, using one of several copy strategies chosen by a
 * string key. Each strategy returns true on success, or prints the stack trace and returns false
 * when the file cannot be opened or an I/O error occurs. The byte strategies copy data unchanged.
 * The character strategies decode and re-encode with the platform default charset, and the line
 * strategy also rewrites line endings. The try-with-resources methods close only the file stream,
 * never ins.
 */
package com.galvano.miin.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.commons.fileupload.util.Streams;

public class FileUploadIoUtil {

	public static String IOType_Stream_ch = "ch";
	public static String IOType_Stream_Bytes = "Bytes";
	public static String IOType_Stream_Chars = "Chars";
	public static String IOType_Stream_Buffer_Chars = "Buffer_Chars";
	public static String IOType_Stream_Buffer_String = "Buffer_String";

	public static String IOType_FileOutputStream = "FileOutputStream";
	public static String IOType_Apache_StramsCopy = "Apache_StreamsCopy";

	/**
	 * A null or unrecognised ioType falls back to the byte-buffer copy, so an unknown setting
	 * still writes the file. Returns false when the file could not be written whole.
	 */
	public boolean writeFileToLocal(String ioType, File fileSaved, InputStream ins) {
		if (ioType == null) {
			return saveFileToLocal_bytes(fileSaved, ins);
		} else if (ioType.equals(IOType_Stream_ch)) {
			return saveFileToLocal_ch(fileSaved, ins);
		} else if (ioType.equals(IOType_Stream_Chars)) {
			return saveFileToLocal_chars(fileSaved, ins);
		} else if (ioType.equals(IOType_Stream_Bytes)) {
			return saveFileToLocal_bytes(fileSaved, ins);
		} else if (ioType.equals(IOType_Stream_Buffer_Chars)) {
			return saveFileToLocal_Buffer_chars(fileSaved, ins);
		} else if (ioType.equals(IOType_Stream_Buffer_String)) {
			return saveFileToLocal_Buffer_String(fileSaved, ins);
		} else if (ioType.equals(IOType_FileOutputStream)) {
			// The FileOutputStream key maps to the buffered byte copy, not to
			// saveFile_ByFileoutPutStream.
			return saveFileToLocal_bytes(fileSaved, ins);
		} else if (ioType.equals(IOType_Apache_StramsCopy)) {
			return saveFileToLocal_ByApache_StramsCopy(fileSaved, ins);
		} else {
			return saveFileToLocal_bytes(fileSaved, ins);
		}
	}

	public void saveFile_ByFileoutPutStream(File fileSaved, InputStream ins) {
		try {
			FileOutputStream fout = new FileOutputStream(fileSaved);
			
			
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
	}

	public boolean saveFileToLocal_ch(File fileSaved, InputStream ins) {

		// Reads one byte per call with no buffer; a value r of 0 to 255 survives the char cast,
		// and write keeps the low eight bits, so r = 200 is written as byte 200.
		try (FileOutputStream fout = new FileOutputStream(fileSaved)) {
			int r = ins.read();
			while (r != -1) {
				char ch = (char) r;
				fout.write(ch);
				r = ins.read();

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean saveFileToLocal_bytes(File fileSaved, InputStream ins) {

		try (FileOutputStream fout = new FileOutputStream(fileSaved)) {
			byte[] readB = new byte[4096];
			int r = ins.read(readB);
			while (r != -1) {
				// Writes only the r bytes actually read, so a final short read of 1000 out of 4096
				// does not append leftover buffer contents.
				fout.write(readB, 0, r);
				r = ins.read(readB);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean saveFileToLocal_chars(File fileSaved, InputStream ins) {

		try (FileOutputStream fout = new FileOutputStream(fileSaved)) {
			// Decoding with the default charset can change bytes that are not valid text in that
			// charset, so binary uploads such as images may come out altered.
			InputStreamReader ir = new InputStreamReader(ins);
			OutputStreamWriter outs = new OutputStreamWriter(fout);
			char[] chbuf = new char[4096];
			int r = ir.read(chbuf);
			while (r != -1) {
				outs.write(chbuf, 0, r);
				r = ir.read(chbuf);

			}
			// The try closes only fout, not the writer, so without this flush any characters still
			// held in the writer's buffer would never reach the file.
			outs.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean saveFileToLocal_Buffer_chars(File fileSaved, InputStream ins) {

		try (FileOutputStream fout = new FileOutputStream(fileSaved)) {
			InputStreamReader ir = new InputStreamReader(ins);
			OutputStreamWriter outs = new OutputStreamWriter(fout);
			BufferedReader brIn = new BufferedReader(ir);
			BufferedWriter bufout = new BufferedWriter(outs);
			char[] chbuf = new char[1024];
			int r = brIn.read(chbuf);
			while (r != -1) {
				bufout.write(chbuf, 0, r);
				r = brIn.read(chbuf);

			}
			// As with the unbuffered variant, bufout is never closed, so this flush is what pushes
			// the last 1024-character chunk through both writers.
			bufout.flush();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean saveFileToLocal_Buffer_String(File fileSaved, InputStream ins) {

		try (FileOutputStream fout = new FileOutputStream(fileSaved)) {
			InputStreamReader ir = new InputStreamReader(ins);
			OutputStreamWriter outs = new OutputStreamWriter(fout);
			BufferedReader brIn = new BufferedReader(ir);
			BufferedWriter bufout = new BufferedWriter(outs);
			// readLine strips each terminator and newLine writes the platform separator, so
			// "a\r\nb" can become "a\nb\n", and a file with no final newline gains one.
			String str = brIn.readLine();
			while (str != null) {
				bufout.write(str);
				bufout.newLine();
				str = brIn.readLine();

			}
			bufout.flush();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	public boolean saveFileToLocal_ByApache_StramsCopy(File fileSaved,InputStream ins) {
		try {
			// fout is outside try-with-resources here; passing true to Streams.copy closes the
			// output chain, and closing the BufferedOutputStream also closes fout.
			FileOutputStream fout = new FileOutputStream(fileSaved);
			BufferedInputStream brIn = new BufferedInputStream(ins);
			BufferedOutputStream bufout=new BufferedOutputStream(fout);
			try {
				Streams.copy(brIn,bufout,true);
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
