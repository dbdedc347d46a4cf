/*
 * Returns a name's extension from its last dot, such as ".jsp" for the sample path that main
 * prints.
 */
package com.galvano.miin.webUpload;

public class FileNameUtil {

	String getFileType(String name){
		int doc=name.lastIndexOf(".");
		return name.substring(doc,name.length());
	}

	public static void main(String[] argvs){
	   FileNameUtil u=new FileNameUtil();
	  String s= u.getFileType("e:kky.com/aac.dir/asdfwea.jsp");
	  System.out.println(s);
	}


}
