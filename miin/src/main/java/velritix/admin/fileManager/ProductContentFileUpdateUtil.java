/*
 * Keeps each product's content in an XML file under the web directory and records that file's
 * site-relative path on the product. Loading and saving both create the file on first use through
 * createSiteContentFilePath, which also writes the new path to the product row before returning.
 */
package velritix.admin.fileManager;

import java.io.File;

import miin.core.docIo.MiinWebDocIoService;

import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopProductEntryService;

public class ProductContentFileUpdateUtil {
	private final String parentWebDir;
	private MiinWebDocIoService docUtil;
	
	public ProductContentFileUpdateUtil(String parentWebDir) {
		super();
		this.parentWebDir = parentWebDir;
		// Resolves site-relative paths against parentWebDir and carries out the file creation,
		// reads and writes.
		this.docUtil = new MiinWebDocIoService(parentWebDir);
	}



	/**
	 * 生成创建一个内容文件。
	 * @param product
	 * @return site相对路径
	 */
	public String createSiteContentFilePath(ShopProduct product) {
		int aid = product.getAid();
		// The name depends only on the aid, e.g. aid 42 gives p_42.xml.
		String fileName = "p_"+aid+".xml";
		
		//创建文件
		String filePath = null;
		filePath = this.docUtil.createSiteFile_TimePath("shop", fileName);
		
		//保存地址
		product.setContentfilePath(filePath);
		ShopProductEntryService service = new ShopProductEntryService();
		// Persists the path at once, so later loads find it and skip creation.
		service.update(product);
		
		return filePath;
	}



	/**
	 * 返回product的 文档内容字符串，没有则创建一个
	 * @param product
	 * @param encode
	 * @return
	 * @throws Exception 
	 */
	public String loadContent(ShopProduct product,String encode) throws Exception {

		
		String contentFile  = product.getContentfilePath();
		// A null or empty path means no file yet, so even a read creates the file and updates the
		// product row.
		if(contentFile==null || contentFile.equals("")){
			contentFile = createSiteContentFilePath(product);
		}
		
		File file = this.docUtil.getWebFile(contentFile);
		return docUtil.readFile(file, encode);
	}

	public void saveContent(ShopProduct product,String content,String ecode) throws Exception {
		// 保存之前新建 关联的文件
		String contentSiteFile = product.getContentfilePath();
		if(contentSiteFile==null || contentSiteFile.equals("")){
			contentSiteFile = createSiteContentFilePath(product);
		}
		
		File webFullFilePath = this.docUtil.getWebFile(contentSiteFile);
		// Uses print without a newline, so successive messages run together on one line.
		System.out.print("save product content:"+webFullFilePath);
		
		//写入文件
		docUtil.write(content,webFullFilePath.getPath(),ecode);
	}



	/**
	 * 判断content对应的文件是否存在
	 * @param path
	 * @return
	 */
	public boolean excitContentFile(String path) {
		return docUtil.excitWebFile(path);
	}
	
	
}
