/*
 * Holds one storage location with the goods found there, as the root of a location, goods,
 * production tree. creatItem turns a search result into a goods entry flagged add and seeds it
 * with one production entry. arrangeItem passes the task status down and lets each goods refresh
 * its own production entries. skuNum is stored as given and is not derived from the list here.
 */
package com.ly.lyyc.data.been;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailLocation {
    private int ylId;
    private String ylCode;
    private int yitaId;
    private int yitaTaskStatus = 0;
    private int skuNum;
    private List<InventoryDetailGoodInside> itemList = new ArrayList<>();

    /**
     * Every goods field is filled from searchGood before item.creatItem runs, because that call
     * copies box, unit names and open status into the first production entry. The stored url comes
     * from getUlsOriginal and is resolved later by getUrl.
     */
    public void creatItem(InventorySearchGood searchGood){
        InventoryDetailGoodInside item = new InventoryDetailGoodInside();
        item.setSupplierName(searchGood.getSupplierName());
        item.setStandard(searchGood.getStandard());
        item.setOpenStatus(searchGood.getOpenStatus());
        item.setGoodsAtt(searchGood.getGoodsAttName());
        item.setBox(searchGood.getBox());
        item.setMinUnitName(searchGood.getMinUnitName());
        item.setUrl(searchGood.getUlsOriginal());
        item.setBarCode(searchGood.getBarCode());
        item.setGoodsCode(searchGood.getGoodsCode());
        item.setGoodsName(searchGood.getGoodName());
        item.setMaxUnitName(searchGood.getMaxUnitName());
        item.setAdd(true);
        item.setYitaTaskStatus(yitaTaskStatus);
        item.creatItem();
        itemList.add(item);
    }

    /**
     * Only the add flag and the task status are pushed down. Box, unit names and open status stay
     * as each goods already holds them, and each goods then passes those into its production
     * entries.
     */
    public void arrangeItem(){
        for (int i = 0; i <itemList.size() ; i++) {
            itemList.get(i).setAdd(false);
            itemList.get(i).setYitaTaskStatus(yitaTaskStatus);
            itemList.get(i).arrangeItem();
        }
    }


    public List<InventoryDetailGoodInside> getItemList() {
        return itemList;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public int getYitaId() {
        return yitaId;
    }

    public int getYitaTaskStatus() {
        return yitaTaskStatus;
    }

    public String getYlCode() {
        return ylCode;
    }

    public int getYlId() {
        return ylId;
    }

    public void setItemList(List<InventoryDetailGoodInside> itemList) {
        this.itemList = itemList;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setYitaId(int yitaId) {
        this.yitaId = yitaId;
    }

    public void setYitaTaskStatus(int yitaTaskStatus) {
        this.yitaTaskStatus = yitaTaskStatus;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }
}
