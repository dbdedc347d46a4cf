/*
 * Declares the document storage operations that MiinWebDocIoService forwards to, implemented by a
 * local-file backend and a database backend that each expose a label through getServiceinfo.
 */
package miin.core.docIo;

import java.io.File;

public  interface   MiinWebDocfileioInterface{
        public String getServiceinfo();
public void setServiceinfo(String serviceinfo);
public  String createSiteFile_TimePath(String catdir,String fileName);
public  String createSiteFile_TimePath(String fileName);
public boolean excitWebFile(String path) ;
public File getWebFile(String path) ;
public  boolean createFile(File f);
   public String readFile(File file, String encode);
  public  void write(String content,String filePath,String encodeFile) throws Exception ;

}
