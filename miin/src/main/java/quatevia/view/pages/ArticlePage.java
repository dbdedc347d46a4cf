/*
 * Loads one article by the "aid" parameter and publishes it, its body text and a diagnostic log as
 * page attributes for a JSP to render. loadPageDate reads the body through ArticleFileUpdateUtil
 * rooted at the web application's real path. loadPageDate2 instead resolves the article's content
 * file through MiinWebDocIoService and also publishes that file's path. Both loaders append to the
 * same log buffer and publish it as "log". The remaining interface methods throw
 * UnsupportedOperationException.
 */
package quatevia.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.docIo.MiinWebDocIoService;

import quatevia.admin.fileManager.ArticleFileUpdateUtil;
import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.service.CmsArticleEntryService;
import quatevia.view.pages.base.CmsBasePage;

import velritix.admin.controler.product.ProductAdminControler;

public class ArticlePage extends CmsBasePage implements PageInterface {

    /**
     * The buffer lives as long as this page object, so calling both loaders on one instance
     * publishes both sets of entries together.
     */
    private StringBuffer log = new StringBuffer();

    public StringBuffer getLog() {
        return log;
    }

    public void setLog(StringBuffer log) {
        this.log = log;
    }

    public ArticlePage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    /**
     * Only the two loaders do work; calling this or the other interface hooks below throws at
     * runtime.
     */
    @Override
    public void editTemplete(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<WebPageComponent> getPageComponetList() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void loadPageConfig() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void loadPageDate() {

        // 获取页面参数
        CmsArticle entry = null;
        CmsArticleEntryService service = new CmsArticleEntryService();
        // A missing or non-numeric aid throws NumberFormatException before the article or any
        // attribute is set.
        int aid = Integer.parseInt(this.getParam("aid"));

        // 读取文章
        entry = service.get(aid);
        // The real path of "/" is the web root on disk, which is the base against which content
        // files are resolved.
        String realPath = getRequest().getSession().getServletContext().getRealPath("/");
        log.append("网站目录：" + realPath);
        ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(realPath);
        String content = null;
        // Any exception from reading is logged and swallowed, so aritcleContent is left unset
        // while the log and article attributes are still published.
        try {
            content = fileUtil.loadContent(entry, "utf-8");
            setAttribute("aritcleContent", content);
        } catch (Exception ex) {
            Logger.getLogger(ProductAdminControler.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The log is set after the try block so its entries reach the page even when loading the
        // content failed.
        setAttribute("log",log.toString());
        // 设置文章信息
        this.setAttribute("CmsArticleView", entry);
    }

    /**
     * Not part of the page interface; it reads the content file directly and also exposes the file
     * path it used.
     */
    public void loadPageDate2() {


        // 获取页面参数
        CmsArticle entry = null;
        CmsArticleEntryService service = new CmsArticleEntryService();
        int aid = Integer.parseInt(this.getParam("aid"));

        // 读取文章
        entry = service.get(aid);
        //获取文件属性，读取文章内容文件

        String realPath = getRequest().getSession().getServletContext().getRealPath("/");
        log.append("网站目录：" + realPath);
        ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(realPath);
        String content = null;
        try {

            MiinWebDocIoService docUtil = new MiinWebDocIoService(realPath);
            // If no article matched aid, entry is null and this line throws inside the try. The
            // caught error leaves CmsArticleView null on the page.
            String contentFile = entry.getContentfilePath();
            File file = docUtil.getWebFile(contentFile);
            log.append("文章路径：" + file.getPath());
            content = docUtil.readFile(file, "utf-8");
            log.append("文章：" + entry.getContentfilePath());

            // Set only after a successful read, so a failure leaves aritclefile unset.
            this.setAttribute("aritclefile", file.getPath());
            setAttribute("aritcleContent", content);
        } catch (Exception ex) {
            Logger.getLogger(ArticlePage.class.getName()).log(Level.SEVERE, null, ex);
        }
        setAttribute("log", log.toString());
        // 设置文章信息
        this.setAttribute("CmsArticleView", entry);
    }

    @Override
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setTemplete(String templetePath) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void showPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
