/*
 * Turns the document file form into MiinDocFile objects. Both methods copy every request parameter
 * into a map, echo each name and value to standard output, and then read the filekey, filepath,
 * docCatDir and content entries. A parameter that is absent leaves its field null. The add path
 * builds a new entry stamped with the current time, while the update path starts from the stored
 * record found through MiinDocFileEntryService.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.docIo.database.jdbc.mysql.entryDomain.service.MiinDocFileEntryService;

/**
 * 文档文件的表单解析
 *
 */
public class MiinDocFileFormFacade implements WebFormFacadeIf {

    /**
     * Accepts every request.
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public MiinDocFile formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinDocFile miinDocFile = new MiinDocFile();
        miinDocFile.setFilekey((String) map.get("filekey"));
        miinDocFile.setFilepath((String) map.get("filepath"));
        miinDocFile.setDocCatDir((String) map.get("docCatDir"));
        miinDocFile.setContent((String) map.get("content"));
        // One clock reading feeds both addTime and addTimeLong, so they denote the same instant.
        // fileid is left at 0.
        long time = System.currentTimeMillis();
        miinDocFile.setAddTime(new java.util.Date(time));
        miinDocFile.setAddTimeLong(time);

        return miinDocFile;
    }

    /**
     * 按表单中的fileid从服务层读取已有记录，再写入表单的字段
     *
     * @param request
     */
    @Override
    public MiinDocFile formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinDocFileEntryService entryService = MiinDocFileEntryService.getInstance();
        // Integer.parseInt throws NumberFormatException when fileid is missing, non-numeric or
        // outside the int range. For example, "3000000000" exceeds 2147483647 and fails here.
        int catid = Integer.parseInt((String) map.get("fileid"));
        MiinDocFile miinDocFile = (MiinDocFile) entryService.get(catid);
        // Only these four fields are overwritten; fileid and both add times keep their stored
        // values.
        miinDocFile.setFilekey((String) map.get("filekey"));
        miinDocFile.setFilepath((String) map.get("filepath"));
        miinDocFile.setDocCatDir((String) map.get("docCatDir"));
        miinDocFile.setContent((String) map.get("content"));

        return miinDocFile;
    }

}
