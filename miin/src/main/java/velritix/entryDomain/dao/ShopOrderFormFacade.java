/*
 * Turns HTTP form parameters into ShopOrder objects for the generic web form handling. Both
 * mapping methods first copy each request parameter into a map, echoing it to standard output, and
 * then read named fields from that map. The add path builds a new order stamped with the current
 * time. The update path loads the stored order through ShopOrderEntryService and overwrites its
 * fields, including price. validaty accepts every request.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.sql.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.service.ShopOrderEntryService;

public class ShopOrderFormFacade implements WebFormFacadeIf
{
    public boolean validaty(HttpServletRequest request)
    {
        return true;
    }

    @Override
    public ShopOrder formToEntry_add(HttpServletRequest request)
    {
        HashMap map = new HashMap();
        // getParameter returns only the first value of a repeated parameter, so each name maps to
        // one string.
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        ShopOrder order = new ShopOrder();
        order.setOrderProductName((String)map.get("orderProductName"));
        // A missing or non-numeric orderProductid throws NumberFormatException here, and the
        // exception is not caught.
        int pid = Integer.parseInt((String)map.get("orderProductid"));
        order.setOrderProductid(pid);
        order.setOrderMember((String)map.get("orderMember"));
        order.setOrderUserName((String)map.get("orderUserName"));
        order.setSendAddress((String)map.get("sendAddress"));
        order.setTel((String)map.get("tel"));
        order.setOrderComments((String)map.get("orderComments"));
        order.setPayMethod((String)map.get("payMethod"));
        order.setOrderState((String)map.get("orderState"));
        //时间
        java.sql.Date orderTime = new Date(System.currentTimeMillis());
        // The order time comes from the server clock at form submission, as a java.sql.Date.
        order.setOrderTime(orderTime);
        // Only the text "true", in any letter case, gives true; a missing field or any other value
        // gives false.
        Boolean bcheckout = Boolean.parseBoolean((String)map.get("bcheckout"));
        order.setBcheckout(bcheckout);
        return order;
    }

    @Override
    public ShopOrder formToEntry_update(HttpServletRequest request)
    {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        // The existing order must be found by orderid, because the result is used without a null
        // check. Its stored order time is kept, since this path never sets it.
        ShopOrderEntryService dao = ShopOrderEntryService.getInstance();
        int orderid = Integer.parseInt((String)map.get("orderid"));
        ShopOrder order = (ShopOrder)dao.get(orderid);
        order.setOrderProductName((String)map.get("orderProductName"));
        int pid = Integer.parseInt((String)map.get("orderProductid"));
        order.setOrderProductid(pid);
        order.setOrderMember((String)map.get("orderMember"));
        order.setOrderUserName((String)map.get("orderUserName"));
        order.setSendAddress((String)map.get("sendAddress"));
        order.setTel((String)map.get("tel"));
        order.setOrderComments((String)map.get("orderComments"));
        order.setPayMethod((String)map.get("payMethod"));
        order.setOrderState((String)map.get("orderState"));
        Boolean bcheckout = Boolean.parseBoolean((String)map.get("bcheckout"));
        order.setBcheckout(bcheckout);
        System.out.println("checkout:" + bcheckout);
        // Float.parseFloat throws NullPointerException when price is absent and
        // NumberFormatException when it is not numeric.
        Float price = Float.parseFloat((String)map.get("price"));
        order.setPrice(price);
        return order;
    }
}
