/*
 * Contract for a page that loads its configuration and data, shows them, edits a template, and
 * exposes its components as a list so they can be looped over.
 */
package com.galvano.miin.eventweb.page;

import java.util.List;

public interface PageInterface {
	void loadPageDate();
	/**
	 * 显示加载进来的所有数据
	 */
	void showPageDate();
	/**
	 * 模板编辑时候的处理工作
	 * @param  templete 模板文件路径
	 */
    void editTemplete(String templete);
    /**
     * 将元素列表化,方便呃循环调用
     * @return 
     */
    List<WebPageComponent> getPageComponetList();
    /**
     * 加载页面配置,主要记载到元素配置
     */
    void loadPageConfig();
    void setPageComponetList(List<WebPageComponent> pageComponetList);
    void setTemplete(String templete);
}
