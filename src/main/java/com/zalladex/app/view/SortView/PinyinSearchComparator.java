/*
 * Orders MappingDataMappings items the same way: string order of sortLetters, with "#" before "A"
 * and null compared as the text "null".
 */
package com.zalladex.app.view.SortView;

import com.zalladex.app.api.bean.market.MappingDataMappings;

import java.util.Comparator;

/**
 * 按首字母（sortLetters）排序交易对。
 */
public class PinyinSearchComparator implements Comparator<MappingDataMappings> {

    @Override
    public int compare(MappingDataMappings o1, MappingDataMappings o2) {
        return String.valueOf(o1.getSortLetters()).compareTo(String.valueOf(o2.getSortLetters()));
    }
}
