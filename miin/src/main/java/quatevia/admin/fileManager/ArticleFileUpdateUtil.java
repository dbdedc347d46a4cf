/*
 * Keeps an article's body in an XML file under a web root, with the file's path stored on the
 * article record. Loading and saving first give the article a path if it has none, persisting the
 * record, then resolve the path through MiinWebDocIoService and read or write in the given
 * encoding; addtest runs that flow on a newly added article.
 */
package quatevia.admin.fileManager;

import java.io.File;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import miin.core.docIo.MiinWebDocIoService;

import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.service.CmsArticleEntryService;

public class ArticleFileUpdateUtil
{
   private final String parentWebDir;
   /**
    * Created from parentWebDir; all path creation, file lookup and I/O in this class go through
    * this service.
    */
   private MiinWebDocIoService docUtil;

   public ArticleFileUpdateUtil(String parentWebDir)
   {
      this.parentWebDir = parentWebDir;
      docUtil = new MiinWebDocIoService(parentWebDir);
   }

   /**
    * 创建文章的原始内容文件的 文件路径
    * 文件命名规则按时间
    * 文章的文件路径,相对于应用的站点目录
    */
   public String createSiteContentFilePath(CmsArticle article)
   {
      // The name comes from the aid, so aid 42 gives a_42.xml; the path is written back and the
      // record updated at once, so later loads and saves reuse it instead of creating another.
      int aid = article.getAid();
      String fileName = "a_" + aid + ".xml";
      String filePath = docUtil.createSiteFile_TimePath("cms", fileName);

      article.setContentfilePath(filePath);
      CmsArticleEntryService service = new CmsArticleEntryService();
      service.update(article);
      return filePath;
   }

   /**
    * @return 内容
    */
   public String loadContent(CmsArticle article, String encode) throws Exception
   {
      String contentFile = article.getContentfilePath();
      // A null or empty path means no file yet; reading then goes to a newly made path, which is
      // already stored on the record.
      if (contentFile == null || contentFile.equals(""))
      {
         contentFile = createSiteContentFilePath(article);
      }
      File file = docUtil.getWebFile(contentFile);
      return docUtil.readFile(file, encode);
   }

   /**
    * 保存文章内容
    */
   public String saveContent(CmsArticle article, String content, String ecode) throws Exception
   {
      // 文章为与站点目录相对路径
      String contentSiteFile = article.getContentfilePath();
      if (contentSiteFile == null || contentSiteFile.equals(""))
      {
         contentSiteFile = createSiteContentFilePath(article);

      }
      File webFullFilePath = docUtil.getWebFile(contentSiteFile);
            System.out.print("save article content:" + webFullFilePath);
      docUtil.write(content, webFullFilePath.getPath(), ecode);

      // Returns the service's log text rather than the written content.
      return docUtil.getLog().toString();
   }

   public boolean excitContentFile(String path)
   {
      return docUtil.excitWebFile(path);
   }

   public static String addtest()
   {
      CmsArticle item = new CmsArticle();
      Date date = new Date(System.currentTimeMillis());
      item.setAddTime(date);
      item.setViewCount(0);
      item.setTitle("文章Title！" + Math.random());
      item.setCatid(3);
      String title = item.getTitle();
      int catid = item.getCatid();

      CmsArticleEntryService entryService = CmsArticleEntryService.getInstance();
      CmsArticle itemSaved = entryService.getByTitleCatId(title, catid);

      if (itemSaved != null)
      {
         return "文章excit！";
      }

      entryService.add(item);
      // Reloaded by title and category so saveContent gets the stored record, not the unsaved
      // item.
      itemSaved = entryService.getByTitleCatId(title, catid);
      String contentEditor = "中weng <p/>,pcontentEditor<p/>,pcontentEditor<p/>,pcontentEditor";
      String log;
      ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil("/data/juuapp/miincmp/sae/webapp/Root");
      try
      {
         log = fileUtil.saveContent(itemSaved, contentEditor, "utf-8");
         return log;
      } catch (Exception ex)
      {
         Logger.getLogger(ArticleFileUpdateUtil.class.getName()).log(Level.SEVERE, null, ex);
      }
      return null;
   }

   public static void main(String[] argvs)
   {
      addtest();
   }
}
