/*
 * Holds one location under a goods record together with the production entries counted there. The
 * parent goods normally sets its box, unit names, open status and task status. creatItem then
 * copies them into production entries one at a time, and arrangeItem copies them into all entries
 * at once. arrangeItem also makes sure at least one production entry reports as shown. The
 * parent's creatItem sets the add flag to true, and the parent's arrangeItem sets it to false.
 */
package com.ly.lyyc.data.been;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailLocationInside {

    private int ylId;
    private String ylCode;
    private int box;
    private String maxUnit;
    private String minUnit;
    private int openStatus;
    private boolean add = false;
    private int yitaTaskStatus = 0;
    /**
     * Starts empty. setProductionTimeList replaces it with the caller's list as is.
     */
    private List<InventoryDetailProductionInside> productionTimeList = new ArrayList<>();

    /**
     * Only an entry added to an empty list is flagged oneItem. Entries made here are flagged not
     * platform and take the field values current at this call.
     */
    public void creatItem(){
        InventoryDetailProductionInside item = new InventoryDetailProductionInside();
        item.setPlatform(false);
        item.setBox(box);
        item.setMaxUnit(maxUnit);
        item.setMinUnit(minUnit);
        item.setOpenStatus(openStatus);
        item.setYitaTaskStatus(yitaTaskStatus);
        if(productionTimeList.size()==0){
            item.setOneItem(true);
        }
        productionTimeList.add(item);
    }

    /**
     * Entries are flagged platform and refreshed before setShow runs on them. ylId and ylCode are
     * not passed down.
     */
    public void arrangeItem(){
        int  isShowNum = 0 ;
        for (int i = 0; i <productionTimeList.size() ; i++) {
            productionTimeList.get(i).setPlatform(true);
            productionTimeList.get(i).setBox(box);
            productionTimeList.get(i).setMaxUnit(maxUnit);
            productionTimeList.get(i).setMinUnit(minUnit);
            productionTimeList.get(i).setOpenStatus(openStatus);
            productionTimeList.get(i).setYitaTaskStatus(yitaTaskStatus);
            productionTimeList.get(i).setShow();
            if (productionTimeList.get(i).isShow()){
                isShowNum ++;
            }
        }
        // If no entry is shown, entry 0 is given oneItem and setShow runs on it again. For
        // example, with two entries both hidden, entry 0 is re-evaluated and entry 1 is left as it
        // was.
        if(isShowNum == 0 && productionTimeList.size()>0){
            productionTimeList.get(0).setOneItem(true);
            productionTimeList.get(0).setShow();
        }
    }

    public int getBox() {
        return box;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public List<InventoryDetailProductionInside> getProductionTimeList() {
        return productionTimeList;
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

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setProductionTimeList(List<InventoryDetailProductionInside> productionTimeList) {
        this.productionTimeList = productionTimeList;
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
