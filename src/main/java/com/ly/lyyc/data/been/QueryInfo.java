/*
 * Groups the results of one query: a list of QueryGoodInfo goods and a list of QueryLocationInfo
 * locations. Neither list has a default, so each stays null until it is set.
 */
package com.ly.lyyc.data.been;

import java.util.List;

public class QueryInfo {

    private List<QueryGoodInfo> goodList;
    private List<QueryLocationInfo> ylList;

    public List<QueryGoodInfo> getGoodList() {
        return goodList;
    }

    public List<QueryLocationInfo> getYlList() {
        return ylList;
    }

    public void setGoodList(List<QueryGoodInfo> goodList) {
        this.goodList = goodList;
    }

    public void setYlList(List<QueryLocationInfo> ylList) {
        this.ylList = ylList;
    }

    @Override
    public String toString() {
        return "QueryInfo{" +
                "goodList=" + goodList +
                ", ylList=" + ylList +
                '}';
    }
}
