/*
 * Turns the parameters of an HTTP form request into ImgItem objects for creating and updating
 * records, implementing WebFormFacadeIf for this entity. Both conversion methods first copy every
 * request parameter into a map, printing each name and value, and then read fields from that map
 * by name. formToEntry_add builds a new ImgItem and stamps addTime and updateTime with the current
 * time. formToEntry_update loads the stored record by its aid through ImgItemEntryService and
 * overwrites the form fields on it. validaty accepts every request.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import draneTra.entryDomain.service.ImgItemEntryService;

/**
 * 
 * @ClassName ImgItemFormFacade
 * @Description <p>
 *              修改项(如果只需要做个小DEMO)，则请务必仔细的使用文本编辑工具替换以下字符串：
 *              </p>
 *              <p>
 *              ImgItem->xxx,ImgItemDao->xxxDao,
 *              ImgItemJdbcConfig->xxxJdbcConfig, ImgItemFormFacade->xxxFormFacade
 *              </p>
 */
public class ImgItemFormFacade implements WebFormFacadeIf {

    /**
     * @Description 数据校验
     * @param request
     * @return boolean
     */

    public boolean validaty(HttpServletRequest request) {
        // Returns true for any request, so no field is checked in advance; bad input first shows
        // up in the parse calls of the conversion methods.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.galvano.miin.util.WebFormFacadeIf#formToEntry_add(javax.servlet.http.
     * HttpServletRequest)
     */
    @Override
    public ImgItem formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        // getParameter returns only the first value of a repeated parameter, so the map holds one
        // string per name.
        for (Enumeration<String> parameterNames = request.getParameterNames(); parameterNames
                .hasMoreElements();) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            // print adds no line break, so all the pairs run together on one output line.
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }

        ImgItem imgItem = new ImgItem();

        // Integer.parseInt throws NumberFormatException when catid is missing (null) or not a
        // whole number, such as "12a", and nothing here catches it. catid, viewCount and
        // inputUserId must all be present and numeric.
        Integer catid = Integer.parseInt((String) map.get("catid"));
        imgItem.setCatid(catid);

        String catName = (String) map.get("catName");
        imgItem.setCatName(catName);

        String htmlTitle = (String) map.get("htmlTitle");
        imgItem.setHtmlTitle(htmlTitle);

        String htmlKeyWord = (String) map.get("htmlKeyWord");
        imgItem.setHtmlKeyWord(htmlKeyWord);

        String htmlDescription = (String) map.get("htmlDescription");
        imgItem.setHtmlDescription(htmlDescription);

        String templetePath = (String) map.get("templetePath");
        imgItem.setTempletePath(templetePath);

        // Boolean.parseBoolean returns true only for "true" in any letter case; a missing
        // parameter, or a checkbox value such as "on", becomes false.
        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map
                .get("buseSelfTemplete"));
        imgItem.setBuseSelfTemplete(buseSelfTemplete);

        String title = (String) map.get("title");
        imgItem.setTitle(title);

        String contentfilePath = (String) map.get("contentfilePath");
        imgItem.setContentfilePath(contentfilePath);

        String authorName = (String) map.get("authorName");
        imgItem.setAuthorName(authorName);

        String tagsName = (String) map.get("tagsName");
        imgItem.setTagsName(tagsName);

        Integer viewCount = Integer.parseInt((String) map.get("viewCount"));
        imgItem.setViewCount(viewCount);

        Boolean bcheck = Boolean.parseBoolean((String) map.get("bcheck"));
        imgItem.setBcheck(bcheck);

        Boolean bpassed = Boolean.parseBoolean((String) map.get("bpassed"));
        imgItem.setBpassed(bpassed);

        Boolean bcmdIndex = Boolean.parseBoolean((String) map.get("bcmdIndex"));
        imgItem.setBcmdIndex(bcmdIndex);

        Boolean bcmsCat = Boolean.parseBoolean((String) map.get("bcmsCat"));
        imgItem.setBcmsCat(bcmsCat);

        // addTime is a java.sql.Date for the current moment, held in a java.util.Date variable;
        // updateTime is a Timestamp taken the same way.
        Date addTime = new java.sql.Date(System.currentTimeMillis());// 系统自带该属性，时间的填充不必要来自用户
        imgItem.setAddTime(addTime);

        Timestamp updateTime = new Timestamp(System.currentTimeMillis());
        imgItem.setUpdateTime(updateTime);

        Integer inputUserId = Integer.parseInt((String) map.get("inputUserId"));
        imgItem.setInputUserId(inputUserId);

        String inputUserName = (String) map.get("inputUserName");
        imgItem.setInputUserName(inputUserName);

        return imgItem;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.galvano.miin.util.WebFormFacadeIf#formToEntry_update(javax.servlet
     * .http.HttpServletRequest)
     */
    @Override
    public ImgItem formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        for (Enumeration<String> parameterNames = request.getParameterNames(); parameterNames
                .hasMoreElements();) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }

        // The stored record is fetched first, so any field the form doesn't overwrite, addTime
        // among them, keeps its stored value; aid must parse as an int.
        ImgItemEntryService dao = ImgItemEntryService.getInstance();
        Integer aid = Integer.parseInt((String) map.get("aid"));
        ImgItem imgItem = dao.get(aid);

        Integer catid = Integer.parseInt((String) map.get("catid"));
        imgItem.setCatid(catid);

        String catName = (String) map.get("catName");
        imgItem.setCatName(catName);

        String htmlTitle = (String) map.get("htmlTitle");
        imgItem.setHtmlTitle(htmlTitle);

        String htmlKeyWord = (String) map.get("htmlKeyWord");
        imgItem.setHtmlKeyWord(htmlKeyWord);

        String htmlDescription = (String) map.get("htmlDescription");
        imgItem.setHtmlDescription(htmlDescription);

        String templetePath = (String) map.get("templetePath");
        imgItem.setTempletePath(templetePath);

        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map
                .get("buseSelfTemplete"));
        imgItem.setBuseSelfTemplete(buseSelfTemplete);

        String title = (String) map.get("title");
        imgItem.setTitle(title);

        String contentfilePath = (String) map.get("contentfilePath");
        imgItem.setContentfilePath(contentfilePath);

        String authorName = (String) map.get("authorName");
        imgItem.setAuthorName(authorName);

        String tagsName = (String) map.get("tagsName");
        imgItem.setTagsName(tagsName);

        Integer viewCount = Integer.parseInt((String) map.get("viewCount"));
        imgItem.setViewCount(viewCount);

        Boolean bcheck = Boolean.parseBoolean((String) map.get("bcheck"));
        imgItem.setBcheck(bcheck);

        Boolean bpassed = Boolean.parseBoolean((String) map.get("bpassed"));
        imgItem.setBpassed(bpassed);

        Boolean bcmdIndex = Boolean.parseBoolean((String) map.get("bcmdIndex"));
        imgItem.setBcmdIndex(bcmdIndex);

        Boolean bcmsCat = Boolean.parseBoolean((String) map.get("bcmsCat"));
        imgItem.setBcmsCat(bcmsCat);

        Date addTime = new java.sql.Date(System.currentTimeMillis());// 系统自带该属性，时间的填充不必要来自用户

        // On update, updateTime is the only timestamp written to the record, and it is set to the
        // current time.
        Timestamp updateTime = new Timestamp(System.currentTimeMillis());
        imgItem.setUpdateTime(updateTime);

        Integer inputUserId = Integer.parseInt((String) map.get("inputUserId"));
        imgItem.setInputUserId(inputUserId);

        String inputUserName = (String) map.get("inputUserName");
        imgItem.setInputUserName(inputUserName);

        return imgItem;
    }

}
