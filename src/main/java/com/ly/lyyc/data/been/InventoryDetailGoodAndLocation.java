/*
 * Holds one goods record whose entries are storage locations, each owning its own production
 * entries, so it is the root of a goods, location, production tree. creatItem adds a location for
 * a given ylId and ylCode and seeds it with one production entry. arrangeItem pushes the goods'
 * unit names, box, open status and task status down through every location into its production
 * entries. Values are copied at each call, so edits to this object's fields reach existing
 * children only on the next arrangeItem. getUrl resolves the stored image value for display.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailGoodAndLocation {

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
     * Starts empty. creatItem appends to whichever list is current, including one passed to
     * setItemList.
     */
    private List<InventoryDetailLocationInside> itemList = new ArrayList<>();

    /**
     * The fields are copied into the location before item.creatItem runs, because that call copies
     * them one level further into the first production entry. In the reverse order, that entry
     * would get zero for box and null unit names. The new location is flagged add.
     */
    public void creatItem(int ylId,String ylCode){
        InventoryDetailLocationInside item = new InventoryDetailLocationInside();
        item.setYlId(ylId);
        item.setYlCode(ylCode);
        item.setAdd(true);
        item.setMinUnit(minUnitName);
        item.setMaxUnit(maxUnitName);
        item.setBox(box);
        item.setOpenStatus(openStatus);
        item.setYitaTaskStatus(yitaTaskStatus);
        item.creatItem();
        itemList.add(item);
    }

    /**
     * Each location is flagged not add and refreshed before its own arrangeItem runs, so its
     * production entries receive the current values. ylId and ylCode are not touched.
     */
    public void arrangeItem(){
        for (int i = 0; i <itemList.size() ; i++) {
            itemList.get(i).setAdd(false);
            itemList.get(i).setMinUnit(minUnitName);
            itemList.get(i).setMaxUnit(maxUnitName);
            itemList.get(i).setBox(box);
            itemList.get(i).setOpenStatus(openStatus);
            itemList.get(i).setYitaTaskStatus(yitaTaskStatus);
            itemList.get(i).arrangeItem();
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

    public List<InventoryDetailLocationInside> getItemList() {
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
        // Null, empty and already-based values pass through unchanged. A value made only of
        // commas, such as ",", splits into zero parts and is returned as stored.
        if (!TextUtils.isEmpty(urlStr)){
            // a relative, comma-separated image list: use the first entry under the image base
            if (!urlStr.startsWith("https://shop.example/image/")){
                String [] imgs = url.split(",");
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

    public void setItemList(List<InventoryDetailLocationInside> itemList) {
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
