/*
 * Turns database rows into MiinDocFile objects, either from a column-keyed map or from a ResultSet
 * handled by the inherited base conversion. coverMapToEntry reads the seven columns by name, and
 * coverToEntryList narrows the base class's untyped list to MiinDocFile.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MiinDocFileJdbcConvert extends BaseEntryJdbcCovert {

    /**
     * Only stored and returned through its accessors; no conversion here reads it.
     */
    private EntryConfigIf entryConfigIf;

    @Override
    public Object coverMapToEntry(Map m) {
        if (m == null || m.size() == 0) {
            return null;
        }
        MiinDocFile entry = new MiinDocFile();
        if (m == null) {
            return entry;
        }
        entry.setFileid((Long) m.get("fileid"));
        entry.setFilekey((String) m.get("filekey"));
        entry.setContent((String) m.get("content"));
        entry.setFilepath((String) m.get("filepath"));
        entry.setDocCatDir((String) m.get("docCatDir"));
        entry.setAddTime((Date) m.get("addTime"));
        entry.setAddTimeLong((Long) m.get("addTimeLong"));
        return entry;
    }

    /**
     * Each element the base conversion returns is cast to MiinDocFile, so any other element type
     * throws ClassCastException here.
     */
    public List<MiinDocFile> coverToEntryList(ResultSet resultSet) {
        List<Object> list = this.coverRsToEntryList(resultSet);
        List<MiinDocFile> listnew = new ArrayList<MiinDocFile>();
        for (int i = 0; i < list.size(); i++) {
            listnew.add((MiinDocFile) list.get(i));
        }
        return listnew;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
}
