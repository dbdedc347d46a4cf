package com.galvano.miin.eventweb.page;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 *此模版可以生成　单次数据提交命令结构，　列表多次数据提交后，在列表 　可以有关删除，修改，更新 等更命令操作<br>
 *编号:(来源上级 配置号 configid, sun子增加 rootNumber.indexNum 型号，为递归设定
 * label－编号
 * tag－标记
 * title一开始名称来源于field 自定，同步记录插入webPageComponent表中,id,	name,title	fieldtype,	err_msg,	err_pattern,	widget,	widget_args,	px,	fields_different,	field_construct,	maxlength,	search_config,	field_form_display,	field_list_display,	filter_display
 * 提交参数别
 * 标记调用
 * 打印调试标记 -n , append to js log , off of on ,by config
 */
public class WebPageComponent extends WebSessionUtil implements WebComponentInterface {

	/**
	 *styleFile模板样式集合
	 *jsFile模板绑定的js集合，注释名称，用法
	 */
	private String styleFile;
	private String jsFile;
	/**
	 * 页面模板空间,用于 将HTML模板内变量空间 按照不同页面空间分开
	 */
	private String templeteSpace;
	/**
	 * BasePage overrides the accessors for this field with its own field, so this one is only used
	 * through plain WebPageComponent instances.
	 */
	private String templeteFilePath;
	/*模板生成保存的路径*/
	private String showURLPath;
	private String codeURLPath;
	/*maxlen 模板在上级模版的顺序位子 templeteMapName和 上级templeteMapName 递归下级*/
	/*默认根顺序引用*/
	private String templeteTagname;
	/*单个模板加载配置文件就在此处*/
	private BasePageJumpManage pageJump;
	/**
	 * The superclass already stores request, response and writer; the assignments here write the
	 * same values again.
	 */
	public WebPageComponent(HttpServletRequest request, HttpServletResponse response,
			JspWriter out) {
		super(request, response, out);
		this.request = request;
        this.response = response;
        this.out = out;
        // Each component builds its own jump manager on the same request, response and writer. Its
        // mapping table is independent of any map held by this component or by BasePage.
        pageJump=new BasePageJumpManage(request, response, out);
	}

	public String getTempleteTagname() {
		return templeteTagname;
	}

	public void setTempleteTagname(String templeteTagname) {
		this.templeteTagname = templeteTagname;
	}

	public String getCodeURLPath() {
		return codeURLPath;
	}

	public void setCodeURLPath(String codeURLPath) {
		this.codeURLPath = codeURLPath;
	}

	public String getShowURLPath() {
		return showURLPath;
	}

	public void setShowURLPath(String showURLPath) {
		this.showURLPath = showURLPath;
	}

	public String getTempleteFilePath() {
		return templeteFilePath;
	}

	public void setTempleteFilePath(String templeteFilePath) {
		this.templeteFilePath = templeteFilePath;
	}

	public String getStyleFile() {
		return styleFile;
	}

	public void setStyleFile(String styleFile) {
		this.styleFile = styleFile;
	}

	public String getJsFile() {
		return jsFile;
	}

	public void setJsFile(String jsFile) {
		this.jsFile = jsFile;
	}

	public String getTempleteSpace() {
		return templeteSpace;
	}

	public void setTempleteSpace(String templeteSpace) {
		this.templeteSpace = templeteSpace;
	}

	public void init() {
	}

	public void out() {
	}

	public void show() {
	}

	public void update() {
	}

	public void updateInit() {
	}

}
