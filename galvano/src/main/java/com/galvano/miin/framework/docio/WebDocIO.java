/*
 * Writes markup strings to a JSP output writer and reads or writes text files for web pages. The
 * writer starts null, so setOut must be called before outEditor, showImg or showVideo. readDoc and
 * writeDoc never touch the writer.
 */
package com.galvano.miin.framework.docio;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;

import java.io.File;
import java.io.IOException;

import javax.servlet.jsp.JspWriter;

/**
 * 文档读写
 */
public class WebDocIO {
    
    private JspWriter out;
    
    public void setOut(JspWriter out) {
        this.out = out;
    }
    
    /**
     * Prints the id alone, followed by a line break.
     */
    public void outEditor(String inputId)throws IOException{
        out.println(inputId);
    }
    
    public void outEditor(String inputId,String value)throws IOException{
        out.println(inputId);
    }
    /**
     * 读取文档内容
     */
    public String readDoc(String filePath){
        String webContextPath="";
        filePath=webContextPath+filePath;
        File file=new File(filePath);
        LocalReadFile lr=new LocalReadFile();
        // The buffer filled by LocalReadFile is turned into the returned string.
        StringBuffer stringBufferBianery=lr.getStringBufferBianery(file);
        return stringBufferBianery.toString();
}
  /**
     * 显示控件
     */   
    public void showImg(String msg)throws IOException{
            out.println(msg);
    }
    public void showVideo(String msg)throws IOException{
            out.println(msg);
    } 
   
    /**
     * 写 文档内容
     */ 
  public void writeDoc(String filePath,String content ) throws Exception {
        		String webContextPath="";
            filePath=webContextPath+filePath;
            new File(filePath); 
            FileUtil fu=new FileUtil();
            // Saves the content at the given path, encoded as UTF-8, through FileUtil.
            fu.save(content,filePath,"utf-8");
     
    }
}
