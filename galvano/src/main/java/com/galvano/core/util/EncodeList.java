/*
 * Holds a fixed list of five character-encoding names, filled in the constructor, and copies it
 * into a Swing combo box so the user's choice can be read back as a String.
 */
package com.galvano.core.util;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * 字符编码的 Util
 */
public class EncodeList {

    public static final String Utf_8 = "utf-8";

    public static final String GBK = "GBK";

    public static final String ISO_88591 = "ISO88591";

    public static final String GB2312 = "GB2312";

    private List<String> encodeList = new ArrayList<String>();

    public EncodeList() {
	encodeList.add(Utf_8);
	encodeList.add(GBK);
	encodeList.add(ISO_88591);
	encodeList.add(GB2312);
	encodeList.add("big5");
    }

    /**
     * 初始化 swing JComboBox 控件的编码名称列表
     * 
     * @param box
     */
    public void initListToJComBox(JComboBox box) {
	// The box is cleared first, so calling this again leaves the five names once each, in
	// constructor order.
	box.removeAllItems();
	for (int i = 0; i < encodeList.size(); i++) {
	    box.addItem(encodeList.get(i));
	}
	box.repaint();
    }

    /**
     * Returns the selected entry cast to String, or null when the box has no selection.
     */
    public String getNameByJComboBox(JComboBox box) {
	return (String) box.getSelectedItem();
    }

}
