/*
 * Holds a goods entry placed under a location, together with its production entries, and keeps
 * those entries aligned with the goods' unit names, box, open status and task status. creatItem
 * appends a production entry built from the current field values. arrangeItem refreshes every
 * existing entry and ensures that at least one reports as shown. The parent sets the add flag:
 * true when the goods is built through its creatItem, false once its arrangeItem runs. clone gives
 * a shallow copy, so the original and the copy share one production list.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailGoodInside implements Cloneable{

    private String barCode;
    private String goodsCode;
    private String goodsName;
    private String maxUnitName;
    private String standard;
    private String supplierName;
    private String goodsAtt;
    private int openStatus;
    private String url;
    private String minUnitName;
    private int box;
    private boolean add = false;
    private int yitaTaskStatus = 0;
    /**
     * Starts as an empty list. setProductionTimeList swaps in the caller's list object.
     */
    private List<InventoryDetailProductionInside> productionTimeList = new ArrayList<>();

    /**
     * Set the fields first, because they are copied here. Only an entry added to an empty list is
     * flagged oneItem. Each new entry is flagged not platform, unlike entries that pass through
     * arrangeItem.
     */
    public void creatItem(){
        InventoryDetailProductionInside item = new InventoryDetailProductionInside();
        item.setPlatform(false);
        item.setBox(box);
        item.setMaxUnit(maxUnitName);
        item.setMinUnit(minUnitName);
        item.setOpenStatus(openStatus);
        item.setYitaTaskStatus(yitaTaskStatus);
        if (productionTimeList.size()==0){
            item.setOneItem(true);
        }
        productionTimeList.add(item);
    }

    /**
     * All entries are flagged platform and given current values before setShow runs on them.
     * isShowNum counts how many then report shown: with three entries and none shown, the block
     * below forces entry 0.
     */
    public void arrangeItem(){
        int  isShowNum = 0 ;
        for (int i = 0; i <productionTimeList.size() ; i++) {
            productionTimeList.get(i).setPlatform(true);
            productionTimeList.get(i).setBox(box);
            productionTimeList.get(i).setMaxUnit(maxUnitName);
            productionTimeList.get(i).setMinUnit(minUnitName);
            productionTimeList.get(i).setOpenStatus(openStatus);
            productionTimeList.get(i).setYitaTaskStatus(yitaTaskStatus);
            productionTimeList.get(i).setShow();
            if (productionTimeList.get(i).isShow()){
                isShowNum ++;
            }
        }
        // Entry 0 gets oneItem and then has setShow run again. With an empty list nothing changes.
        if(isShowNum == 0 && productionTimeList.size()>0){
            productionTimeList.get(0).setOneItem(true);
            productionTimeList.get(0).setShow();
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

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public List<InventoryDetailProductionInside> getProductionTimeList() {
        return productionTimeList;
    }

    public String getStandard() {
        return standard;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUrl() {
        String urlStr = url;
        // A null or empty value, or one already beginning with the image base, comes back
        // unchanged.
        if (!TextUtils.isEmpty(urlStr)){
            // a relative, comma-separated image list: use the first entry under the image base
            if (!urlStr.startsWith("https://shop.example/image/")){
                String [] imgs = url.split(",");
                // A value made only of commas splits into zero parts and is returned as stored.
                if(imgs.length > 0){
                    urlStr = "https://shop.example/image/"+"/"+imgs[0];
                }
            }
        }
        return urlStr;
    }

    public int getYitaTaskStatus() {
        return yitaTaskStatus;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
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

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setProductionTimeList(List<InventoryDetailProductionInside> productionTimeList) {
        this.productionTimeList = productionTimeList;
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

    public void setYitaTaskStatus(int yitaTaskStatus) {
        this.yitaTaskStatus = yitaTaskStatus;
    }

    /**
     * super.clone copies the fields one by one, so the copy points at the same productionTimeList
     * and the same entries. Adding through the copy's creatItem therefore also grows the
     * original's list. The class implements Cloneable, so the catch is not expected to run; if it
     * did, null would be returned.
     */
    @Override
    public InventoryDetailGoodInside clone() {
        InventoryDetailGoodInside inside = null;
        try {
            inside = (InventoryDetailGoodInside) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return inside;
    }
}
