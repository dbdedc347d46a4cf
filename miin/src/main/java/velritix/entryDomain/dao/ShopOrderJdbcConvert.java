/*
 * Turns a row, given as a map keyed by column name, into a ShopOrder. It also turns a ResultSet
 * into a typed ShopOrder list by casting each element that the inherited coverRsToEntryList
 * returns. It carries an EntryConfigIf that callers set and read through its accessors.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopOrderJdbcConvert extends BaseEntryJdbcCovert {

    @Override
    public Object coverMapToEntry(Map m) {
        // A null or empty map yields null, not a blank ShopOrder, so callers must check the
        // result.
        if (m == null || m.size() == 0) {
            return null;
        }
        ShopOrder entry = new ShopOrder();
        if (m == null) {
            return entry;
        }
        // Each value is cast to its exact boxed type. An absent key leaves the property null, but
        // a value of another type, such as a Long for orderid, throws ClassCastException.
        entry.setOrderid((java.lang.Integer) m.get("orderid"));
        entry.setOrderProductName((java.lang.String) m.get("orderProductName"));
        entry.setOrderProductid((java.lang.Integer) m.get("orderProductid"));
        entry.setOrderMember((java.lang.String) m.get("orderMember"));
        entry.setOrderUserName((java.lang.String) m.get("orderUserName"));
        entry.setSendAddress((java.lang.String) m.get("sendAddress"));
        entry.setTel((java.lang.String) m.get("tel"));
        entry.setOrderComments((java.lang.String) m.get("orderComments"));
        entry.setPayMethod((java.lang.String) m.get("payMethod"));
        entry.setOrderState((java.lang.String) m.get("orderState"));
        // orderTime must arrive as java.sql.Date. java.sql.Timestamp extends java.util.Date, not
        // java.sql.Date, so a Timestamp value fails this cast.
        entry.setOrderTime((java.sql.Date) m.get("orderTime"));
        entry.setBcheckout((java.lang.Boolean) m.get("bcheckout"));
        entry.setPrice((java.lang.Float) m.get("price"));
        return entry;
    }

    public List<ShopOrder> coverToEntryList(ResultSet resultSet) {
        // Every element is cast to ShopOrder, so any other type raises ClassCastException. A null
        // element passes the cast and is kept.
        List<Object> list = this.coverRsToEntryList(resultSet);
        List<ShopOrder> listnew = new ArrayList<ShopOrder>();
        for (int i = 0; i < list.size(); i++) {
            listnew.add((ShopOrder) list.get(i));
        }
        return listnew;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
    /**
     * Null until setEntryConfigIf is called.
     */
    private EntryConfigIf entryConfigIf;
}
