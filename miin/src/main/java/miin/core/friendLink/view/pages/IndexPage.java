/*
 * A page object that holds an article domain, a list of page components and a focus banner
 * component, each reached through its getter and setter. Apart from loadPageDate, the
 * PageInterface methods here have empty bodies, so calling them has no effect.
 */
package miin.core.friendLink.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.friendLink.domain.ArticleAdminDomain;
import miin.core.friendLink.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

        /**
         * Nothing in this class fills articledomain or indexFocusBanner. Both stay null until
         * their setters are called.
         */
        private ArticleAdminDomain articledomain;
        private List<WebPageComponent> pageComponetList;
        private WebPageComponent indexFocusBanner;

        public IndexPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
                super(request, response, out);

        }

        public List<WebPageComponent> getPageComponetList() {
                return pageComponetList;
        }

        public void setPageComponetList(List<WebPageComponent> pageComponetList) {
                this.pageComponetList = pageComponetList;
        }

        public ArticleAdminDomain getArticledomain() {
                return articledomain;
        }

        public void setArticledomain(ArticleAdminDomain articledomain) {
                this.articledomain = articledomain;
        }

        public void loadPageConfig() {
        }

        public void setTemplete(String templetePath) {
        }

        /**
         * Each call replaces any list set through setPageComponetList with a new empty list.
         * Components therefore have to be added after this method runs, or they are lost.
         */
        public void loadPageDate() {
                this.pageComponetList = new ArrayList<WebPageComponent>();
        }

        public void showPageDate() {
        }

        public void out(String msg) {
        }

        public void editTemplete(String msg) {
        }

        public WebPageComponent getIndexFocusBanner() {
                return indexFocusBanner;
        }

        public void setIndexFocusBanner(WebPageComponent indexFocusBanner) {
                this.indexFocusBanner = indexFocusBanner;
        }
}
