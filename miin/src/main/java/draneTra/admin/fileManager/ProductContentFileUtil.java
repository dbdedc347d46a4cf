/*
 * Keeps each ImgItem's body in a file under the web directory, read and written through
 * WebDocIoUtil. Both loadContent and saveContent first check the item's stored content path. If it
 * is null or empty, createSiteContentFilePath builds a file name from the aid and gets a path from
 * docUtil. It then stores that path on the item and persists the item through ImgItemEntryService.
 * So the first load or save of an item updates the item store before the file is touched.
 */
package draneTra.admin.fileManager;

import java.io.File;

import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.service.ImgItemEntryService;

public class ProductContentFileUtil {
    private final String parentWebDir;
    private WebDocIoUtil docUtil;

    public ProductContentFileUtil(String parentWebDir){
        this.parentWebDir=parentWebDir;
         this.docUtil=new WebDocIoUtil(parentWebDir);
    }
    public String createSiteContentFilePath(ImgItem article){
       int aid=article.getAid();
       // For aid 42 the name is artile_42.xml.
       String fileName="artile_"+aid+".xml";
      String filePath= docUtil.createSiteFile_TimePath(fileName);

     // The path is set on the caller's item before update, so the stored row and the passed object
     // agree and later calls reuse this path instead of making another.
     article.setContentfilePath(filePath);

      ImgItemEntryService service=new ImgItemEntryService();
      service.update(article);

      return filePath;
    }

    public String loadContent(ImgItem article,String encode) throws Exception{
        String contentFile=article.getContentfilePath();
        // A null path and an empty path both count as absent and lead to a new path.
        if(contentFile==null || contentFile.equals("")){
           contentFile=this.createSiteContentFilePath(article);
        }
        File file=docUtil.getWebFile(contentFile);

       String htmlcontent= docUtil.readFile(file, encode);
       return htmlcontent;
    }

    public void saveContent(ImgItem article,String content,String ecode) throws Exception{
        String contentSiteFile=article.getContentfilePath();
        if(contentSiteFile==null || contentSiteFile.equals("")){
           contentSiteFile=this.createSiteContentFilePath(article);
        }
        File webFullFilePath=docUtil.getWebFile(contentSiteFile);
        System.out.print("save article content:"+webFullFilePath);

       // Writes to the resolved file's full path, not to the site-relative path stored on the
       // item.
       docUtil.write(content, webFullFilePath.getPath(), ecode);
    }

    public boolean excitContentFile(String path){
      return  docUtil.excitWebFile(path);
    }


}
