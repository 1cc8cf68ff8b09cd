package com.zalladex.app.api.bean.market;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One quote group of the mapping reply: its id ("0" stands for the favourites), its tab title and
 * its pairs. Fragments receive it as a Serializable argument.
 */
public class MappingDataMapping implements Serializable {

    private String id = "";
    private String name = "";
    private List<MappingDataMappings> mappings = new ArrayList<>();

    public MappingDataMapping() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MappingDataMappings> getMappings() {
        return mappings;
    }
}
