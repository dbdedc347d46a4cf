/*
 * Converts an HTTP form submission into a ShopProduct for adding or updating. Both conversions
 * copy each request parameter into a map, keeping the first value per name. They then set fields
 * one by one: text is copied as is, flags go through Boolean.parseBoolean, and numbers through
 * parseInt or parseFloat, with empty viewCount and price defaulting to zero. formToEntry_add
 * builds a new product and stamps both the add and update times. formToEntry_update loads the
 * stored product by its aid through ShopProductEntryService, overwrites the submitted fields and
 * stamps only the update time.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.service.ShopProductEntryService;

public class ShopProductFormFacade implements WebFormFacadeIf {

    /**
     * Returns true for any request; malformed numbers surface only later, as exceptions from the
     * conversion methods.
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public ShopProduct formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            // getParameter returns only the first value of a name that was submitted more than
            // once.
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        ShopProduct product = new ShopProduct();
        // catid has no default: if it is absent, parseInt receives null, and both that and
        // non-numeric text throw NumberFormatException, which is not caught here.
        Integer catid = Integer.parseInt((String) map.get("catid"));
        product.setCatid(catid);
        product.setCatName((String) map.get("catName"));
        product.setHtmlTitle((String) map.get("htmlTitle"));

        product.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        product.setHtmlDescription((String) map.get("htmlDescription"));

        product.setTempletePath((String) map.get("templetePath"));
        // parseBoolean gives true only for "true" in any letter case, so an absent field or a
        // value such as "on" becomes false.
        final Boolean buseSelfTemplete = Boolean.parseBoolean((String) map.get("buseSelfTemplete"));
        product.setBuseSelfTemplete(buseSelfTemplete);

        product.setTitle((String) map.get("title"));

        product.setContentfilePath((String) map.get("contentfilePath"));

        String authorName = (String) map.get("authorName");
        product.setAuthorName(authorName);

        String tagsName = (String) map.get("tagsName");
        product.setTagsName(tagsName);

        String viewCountsr = (String) map.get("viewCount");
        // An absent or empty viewCount becomes "0" and so 0, but text such as "abc" still throws.
        if (viewCountsr == null || viewCountsr.equals("")) {
            viewCountsr = "0";
        }
        final Integer viewCount = Integer.parseInt(viewCountsr);
        product.setViewCount(viewCount);
        final Boolean bcheck = Boolean.parseBoolean((String) map.get("bcheck"));
        product.setBcheck(bcheck);
        final Boolean bpassed = Boolean.parseBoolean((String) map.get("bpassed"));
        product.setBpassed(bpassed);
        final Boolean bcmdIndex = Boolean.parseBoolean((String) map.get("bcmdIndex"));
        product.setBcmdIndex(bcmdIndex);
        final Boolean bcmsCat = Boolean.parseBoolean((String) map.get("bcmsCat"));
        product.setBcmsCat(bcmsCat);
        // A java.sql.Date, which is a java.util.Date subclass, is used for the add time. The
        // update Timestamp comes from a separate clock read and may differ by a millisecond.
        final Date addTime = new java.sql.Date(System.currentTimeMillis());
        product.setAddTime(addTime);
        final Timestamp updateTime = new Timestamp(System.currentTimeMillis());
        product.setUpdateTime(updateTime);
        // Unlike viewCount and price, inputUserId has no default and must be present and numeric.
        final Integer inputUserId = Integer.parseInt((String) map.get("inputUserId"));
        product.setInputUserId(inputUserId);
        final String inputUserName = (String) map.get("inputUserName");
        product.setInputUserName(inputUserName);
        String pricesr = (String) map.get("price");
        if (pricesr == null || pricesr.equals("")) {
            pricesr = "0";
        }
        // For example, "12.5" parses to 12.5f, and an empty field becomes 0.0f.
        final Float price = Float.parseFloat(pricesr);
        product.setPrice(price);
        return product;
    }

    @Override
    public ShopProduct formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        ShopProductEntryService dao = ShopProductEntryService.getInstance();

        // aid is required; it selects the stored row that the form values are written onto.
        Integer aid = Integer.parseInt((String) map.get("aid"));

        // The loaded product is changed in place, so fields the form does not set, such as the add
        // time, keep their stored values. If it is null, the next setter throws
        // NullPointerException.
        ShopProduct product = dao.get(aid);
        Integer catid = Integer.parseInt((String) map.get("catid"));
        product.setCatid(catid);
        product.setCatName((String) map.get("catName"));
        product.setHtmlTitle((String) map.get("htmlTitle"));

        product.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        product.setHtmlDescription((String) map.get("htmlDescription"));

        product.setTempletePath((String) map.get("templetePath"));
        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map.get("buseSelfTemplete"));
        product.setBuseSelfTemplete(buseSelfTemplete);

        product.setTitle((String) map.get("title"));

        product.setContentfilePath((String) map.get("contentfilePath"));

        String authorName = (String) map.get("authorName");
        product.setAuthorName(authorName);

        String tagsName = (String) map.get("tagsName");
        product.setTagsName(tagsName);

        String viewCountsr = (String) map.get("viewCount");
        if (viewCountsr == null || viewCountsr.equals("")) {
            viewCountsr = "0";
        }
        Integer viewCount = Integer.parseInt(viewCountsr);
        product.setViewCount(viewCount);
        Boolean bcheck = Boolean.parseBoolean((String) map.get("bcheck"));
        product.setBcheck(bcheck);
        Boolean bpassed = Boolean.parseBoolean((String) map.get("bpassed"));
        product.setBpassed(bpassed);
        Boolean bcmdIndex = Boolean.parseBoolean((String) map.get("bcmdIndex"));
        product.setBcmdIndex(bcmdIndex);
        Boolean bcmsCat = Boolean.parseBoolean((String) map.get("bcmsCat"));
        product.setBcmsCat(bcmsCat);
        // Only the update time is refreshed here; the add time stays as loaded.
        final Timestamp updateTime = new Timestamp(System.currentTimeMillis());
        product.setUpdateTime(updateTime);

        Integer inputUserId = Integer.parseInt((String) map.get("inputUserId"));
        product.setInputUserId(inputUserId);
        String inputUserName = (String) map.get("inputUserName");
        product.setInputUserName(inputUserName);
        String pricesr = (String) map.get("price");
        if (pricesr == null || pricesr.equals("")) {
            pricesr = "0";
        }
        Float price = Float.parseFloat(pricesr);
        product.setPrice(price);
        return product;

    }
}
