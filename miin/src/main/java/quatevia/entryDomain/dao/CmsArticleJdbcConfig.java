/*
 * Describes how a CmsArticle maps onto the cms_article table: paired constants give each column
 * name and its property name, and initEntryValidaty records the id column, entry name, table name
 * and one validation entry per column on fields inherited from EntryBeanBase. The constructor runs
 * that setup, so every new instance already carries its full configuration. The 21 validation
 * entries run in a fixed order. After aid, that order matches the parameter positions that
 * CmsArticleUpdateUtil binds in add and update.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.util.EntryBeanBase;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @TableName,cms_article
 *
 */
public class CmsArticleJdbcConfig extends EntryBeanBase {

    /**
     * Database column names of cms_article. Each SQLCOL_ value is the same string as its ClASS_
     * counterpart, because the table columns and the CmsArticle properties share their names.
     * These fields are not final, so any reassignment changes every later read, including the
     * configuration built by initEntryValidaty.
     */
    public static String SQLCOL_aid = "aid";
    public static String SQLCOL_catid = "catid";
    public static String SQLCOL_title = "title";
    public static String SQLCOL_contentfilePath = "contentfilePath";
    public static String SQLCOL_catName = "catName";
    public static String SQLCOL_htmlTitle = "htmlTitle";
    public static String SQLCOL_htmlKeyWord = "htmlKeyWord";
    public static String SQLCOL_htmlDescription = "htmlDescription";
    public static String SQLCOL_templetePath = "templetePath";
    public static String SQLCOL_buseSelfTemplete = "buseSelfTemplete";
    public static String SQLCOL_authorName = "authorName";
    public static String SQLCOL_tagsName = "tagsName";
    public static String SQLCOL_viewCount = "viewCount";
    public static String SQLCOL_bcheck = "bcheck";
    public static String SQLCOL_bpassed = "bpassed";
    public static String SQLCOL_bcmdIndex = "bcmdIndex";
    public static String SQLCOL_bcmsCat = "bcmsCat";
    public static String SQLCOL_addTime = "addTime";
    public static String SQLCOL_updateTime = "updateTime";
    public static String SQLCOL_inputUserId = "inputUserId";
    public static String SQLCOL_inputUserName = "inputUserName";
    /**
     * Property names on the CmsArticle entry, paired one to one with the SQLCOL_ columns above.
     * Each pair is passed together as the first two arguments of an EntryValidatyConfigBean.
     */
    public static String ClASS_aid = "aid";
    public static String ClASS_catid = "catid";
    public static String ClASS_title = "title";
    public static String ClASS_contentfilePath = "contentfilePath";
    public static String ClASS_catName = "catName";
    public static String ClASS_htmlTitle = "htmlTitle";
    public static String ClASS_htmlKeyWord = "htmlKeyWord";
    public static String ClASS_htmlDescription = "htmlDescription";
    public static String ClASS_templetePath = "templetePath";
    public static String ClASS_buseSelfTemplete = "buseSelfTemplete";
    public static String ClASS_authorName = "authorName";
    public static String ClASS_tagsName = "tagsName";
    public static String ClASS_viewCount = "viewCount";
    public static String ClASS_bcheck = "bcheck";
    public static String ClASS_bpassed = "bpassed";
    public static String ClASS_bcmdIndex = "bcmdIndex";
    public static String ClASS_bcmsCat = "bcmsCat";
    public static String ClASS_addTime = "addTime";
    public static String ClASS_updateTime = "updateTime";
    public static String ClASS_inputUserId = "inputUserId";
    public static String ClASS_inputUserName = "inputUserName";

    /**
     * Builds the configuration eagerly, so the id name, table name and validation list are
     * populated before any caller reads them.
     */
    public CmsArticleJdbcConfig() {
        initEntryValidaty();
    }

    /**
     * Sets the id, entry and table names and builds the validation
     * configuration for every column of the entry.
     */
    public void initEntryValidaty() {
        // aid serves as the id in both its property form and its column form, because the two
        // names are identical for this table.
        IdName = "aid";
        IdName_Sql = "aid";
        entryName = "CmsArticle";
        tableName = "cms_article";
        // The entries go into a new local list, and the inherited field is assigned only once at
        // the end. A repeated call therefore replaces the previous list instead of appending a
        // second copy of every column.
        List<EntryValidatyConfigBean> validatyEntryList = new ArrayList<EntryValidatyConfigBean>();
        EntryValidatyConfigBean entryValidatyConfigBean;

        // aid is the only entry built with the arguments false, true, true. Every other column
        // uses true, false, false, so this entry is configured differently from all the rest.
        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_aid,
                SQLCOL_aid,
                false,
                EntryValidatyConfigBean.Type_JAVA_Int,
                true, true);
        validatyEntryList.add(entryValidatyConfigBean);

        // The entries from here on follow the order title, contentfilePath, catid, catName and so
        // on, not the order of the constants above. That order matches the parameters 1 to 20
        // bound in CmsArticleUpdateUtil, so check those indexes before reordering anything here.
        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_title,
                SQLCOL_title,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_contentfilePath,
                SQLCOL_contentfilePath,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_catid,
                SQLCOL_catid,
                true,
                EntryValidatyConfigBean.Type_JAVA_Int,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_catName,
                SQLCOL_catName,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_htmlTitle,
                SQLCOL_htmlTitle,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_htmlKeyWord,
                SQLCOL_htmlKeyWord,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_htmlDescription,
                SQLCOL_htmlDescription,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_templetePath,
                SQLCOL_templetePath,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        // Columns whose names start with b are typed Type_JAVA_Boolean. In CmsArticleJdbcConvert
        // their map values are cast to Boolean.
        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_buseSelfTemplete,
                SQLCOL_buseSelfTemplete,
                true,
                EntryValidatyConfigBean.Type_JAVA_Boolean,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_authorName,
                SQLCOL_authorName,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_tagsName,
                SQLCOL_tagsName,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_viewCount,
                SQLCOL_viewCount,
                true,
                EntryValidatyConfigBean.Type_JAVA_Int,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_bcheck,
                SQLCOL_bcheck,
                true,
                EntryValidatyConfigBean.Type_JAVA_Boolean,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_bpassed,
                SQLCOL_bpassed,
                true,
                EntryValidatyConfigBean.Type_JAVA_Boolean,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_bcmdIndex,
                SQLCOL_bcmdIndex,
                true,
                EntryValidatyConfigBean.Type_JAVA_Boolean,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_bcmsCat,
                SQLCOL_bcmsCat,
                true,
                EntryValidatyConfigBean.Type_JAVA_Boolean,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        // addTime is typed DateTime and updateTime is typed TimeStamp. This matches the converter,
        // which casts addTime to java.util.Date and updateTime to java.sql.Timestamp.
        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_addTime,
                SQLCOL_addTime,
                true,
                EntryValidatyConfigBean.Type_JAVA_DateTime,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_updateTime,
                SQLCOL_updateTime,
                true,
                EntryValidatyConfigBean.Type_JAVA_TimeStamp,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        // inputUserId is declared Type_JAVA_String here, while the converter casts its map value
        // to Integer.
        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_inputUserId,
                SQLCOL_inputUserId,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        entryValidatyConfigBean = new EntryValidatyConfigBean(
                ClASS_inputUserName,
                SQLCOL_inputUserName,
                true,
                EntryValidatyConfigBean.Type_JAVA_String,
                false, false);
        validatyEntryList.add(entryValidatyConfigBean);

        // The finished list becomes visible on the inherited field in a single assignment.
        this.validatyEntryList = validatyEntryList;
    }

}
