/*
 * Appends one string buffer to another in slices of 1024 characters.
 */
package com.galvano.core.util;

/**
 * 类描述：字符缓冲区工具
 * 
 */
public class StreamIOUtil {

  /**
   * 将codeTarget按每段1024个字符追加到codeTmp
   * @param codeTmp
   * @param codeTarget
   */
  public void copyStringBuffer(StringBuffer codeTmp,StringBuffer codeTarget) {
    String  str=null;
    int start=0;   
    int end=1024;
    // Targets of up to 1024 characters are appended whole. With 2500 characters, slices 0 to 1024,
    // 1024 to 2048 and 2048 to 2500 are appended, then start reaches 3072 and the method returns.
    if(end<codeTarget.length()){
       str=codeTarget.substring(start, end);
       while(str!=null){
           codeTmp.append(str);
           start=end;
           end=end+1024;
           if(start>=codeTarget.length()){
               str=null;
               return;
           }
           if(end>=codeTarget.length()){
               str=codeTarget.substring(start, codeTarget.length());
           }else{
               str=codeTarget.substring(start, end);
           }
       }
    }else{
        codeTmp.append(codeTarget);
    }
  
    
      
  }
  
  
  

}
