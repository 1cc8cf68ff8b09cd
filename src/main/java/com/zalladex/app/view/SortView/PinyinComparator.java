/*
 * Orders wallet rows by plain string comparison of sortLetters, so "#" comes before "A", and a
 * null value compares as the text "null" rather than throwing.
 */
package com.zalladex.app.view.SortView;

import com.zalladex.app.api.bean.funds.ListWalletJson;

import java.util.Comparator;

/**
 * 按首字母（sortLetters）排序钱包列表。
 */
public class PinyinComparator implements Comparator<ListWalletJson.ListWalletDataList> {

    @Override
    public int compare(ListWalletJson.ListWalletDataList o1, ListWalletJson.ListWalletDataList o2) {
        return String.valueOf(o1.getSortLetters()).compareTo(String.valueOf(o2.getSortLetters()));
    }
}
