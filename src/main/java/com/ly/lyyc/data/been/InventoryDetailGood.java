/*
 * Holds one inventoried goods record with its list of production entries, and keeps those entries
 * in step with the goods' unit names, box, open status and task status. creatItem appends a new
 * entry built from the values set at that moment. arrangeItem walks a list that is already filled,
 * rewrites the same values into every entry and makes sure at least one entry reports as shown.
 * These shared values live on this object and are copied into entries, not linked, so later
 * changes reach existing entries only on the next arrangeItem call. getUrl turns the stored image
 * value into one display address.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailGood {

    private String barCode;
    private String goodsCode;
    private String goodsName;
    private String maxUnitName;
    private String standard;
    private String supplierName;
    private String goodsAtt;
    private int openStatus;
    private int yitaId;
    private String url;
    private int box;
    private String minUnitName;
    private int yitaTaskStatus = 0;
    /**
     * Starts empty rather than null, so creatItem can run before any setItemList call. setItemList
     * replaces it with the caller's list object.
     */
    private List<InventoryDetailProductionInside> itemList = new ArrayList<>();

    /**
     * Set the unit names, box, open status and task status before calling this, because they are
     * copied into the new entry here. Each entry made here is flagged as not platform. Only an
     * entry added to an empty list is flagged oneItem: calling this twice on an empty list flags
     * entry 0 and leaves entry 1 unflagged.
     */
    public void creatItem(){
        InventoryDetailProductionInside item = new InventoryDetailProductionInside();
        item.setPlatform(false);
        item.setBox(box);
        item.setMaxUnit(maxUnitName);
        item.setMinUnit(minUnitName);
        item.setOpenStatus(openStatus);
        item.setYitaTaskStatus(yitaTaskStatus);
        if(itemList.size()==0){
            item.setOneItem(true);
        }
        itemList.add(item);
    }

    /**
     * Meant for a list that arrived whole, for instance through setItemList. Every entry is
     * flagged platform and refreshed from this object's fields, so the values are already in place
     * when setShow runs on it.
     */
    public void arrangeItem(){
        int  isShowNum = 0 ;
        for (int i = 0; i <itemList.size() ; i++) {
            itemList.get(i).setPlatform(true);
            itemList.get(i).setBox(box);
            itemList.get(i).setMaxUnit(maxUnitName);
            itemList.get(i).setMinUnit(minUnitName);
            itemList.get(i).setOpenStatus(openStatus);
            itemList.get(i).setYitaTaskStatus(yitaTaskStatus);
            itemList.get(i).setShow();
            if (itemList.get(i).isShow()){
                isShowNum++;
            }
        }
        // If no entry is shown, entry 0 gets oneItem and setShow is run on it again after the flag
        // is set. An empty list is left untouched.
        if (isShowNum==0 && itemList.size()>0){
            itemList.get(0).setOneItem(true);
            itemList.get(0).setShow();
        }

    }

    public String getBarCode() {
        return barCode;
    }

    public int getBox() {
        return box;
    }

    public String getGoodsAtt() {
        return goodsAtt;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<InventoryDetailProductionInside> getItemList() {
        return itemList;
    }

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public String getStandard() {
        return standard;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUrl() {
        String urlStr = url;
        // A null or empty value is returned as is, and so is a value that already starts with the
        // image base.
        if (!TextUtils.isEmpty(urlStr)){
            // a relative, comma-separated image list: use the first entry under the image base
            if (!urlStr.startsWith("https://shop.example/image/")){
                String [] imgs = url.split(",");
                // split drops trailing empty strings, so a value such as "," gives zero parts and
                // is returned as stored. The value "a.jpg,b.jpg" yields the base, then "/", then
                // "a.jpg".
                if(imgs.length > 0){
                    urlStr = "https://shop.example/image/"+"/"+imgs[0];
                }
            }
        }
        return urlStr;
    }

    public int getYitaId() {
        return yitaId;
    }

    public int getYitaTaskStatus() {
        return yitaTaskStatus;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemList(List<InventoryDetailProductionInside> itemList) {
        this.itemList = itemList;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYitaId(int yitaId) {
        this.yitaId = yitaId;
    }

    public void setYitaTaskStatus(int yitaTaskStatus) {
        this.yitaTaskStatus = yitaTaskStatus;
    }
}
