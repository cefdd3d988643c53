/*
 * Describes one good in a query result: its name, codes, image location, storage attribute, pack
 * size, unit names, total quantity and a list of ProductionTimeDistribution batches. getBox_show,
 * getGoodsAtt_show and getZs_show rebuild their strings and write them into their fields on each
 * call, while getUrl turns a bare image name into a full address. The batch list is kept as given;
 * box and unit names here are not copied into the batches, so each batch needs its own values to
 * format its counts.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.util.List;

public class QueryGood {

    private String name;//商品名称
    private long zs;//总数
    private String goodsCode;
    private String goodsAtt; //商品属性
    private String goodsAtt_show; //商品属性 常温 冷藏 冷冻
    private String barCode;
    private String url;
    private String standard;//规格
    /**
     * Number of smaller units per larger unit; getZs_show splits zs only when this is above zero.
     */
    private int box;//每箱的合计
    private String box_show;//规格
    private int openStatus = 0;

    private String minUnitName;
    private String maxUnitName;

    private List<ProductionTimeDistribution> productionTimeDistribution;
    private String zs_show;

    public String getBarCode() {
        return barCode;
    }

    public int getBox() {
        return box;
    }

    /**
     * Formats the pack size as count, smaller unit, slash, larger unit; for example, box 12 gives
     * "12" + minUnitName + "/" + maxUnitName.
     */
    public String getBox_show() {
        box_show =  box + getMinUnitName() + "/" + getMaxUnitName();
        return box_show;
    }

    public String getGoodsAtt() {
        return goodsAtt;
    }

    /**
     * Each comparison starts from the constant, so a null goodsAtt reaches the final branch
     * safely. The cold and frozen codes get their own labels; the normal code, null and any other
     * value all show 常温.
     */
    public String getGoodsAtt_show() {
        if("GOODS_ATT_COLD".equals(goodsAtt)){
            goodsAtt_show = "冷藏" ;
        }else if("GOODS_ATT_FROZEN".equals(goodsAtt)){
            goodsAtt_show = "冷冻" ;
        }else if("GOODS_ATT_NORMAL".equals(goodsAtt)){
            goodsAtt_show = "常温" ;
        }else{
            goodsAtt_show = "常温" ;
        }
        return goodsAtt_show;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public String getName() {
        return name;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public List<ProductionTimeDistribution> getProductionTimeDistribution() {
        return productionTimeDistribution;
    }

    public String getStandard() {
        return standard;
    }

    /**
     * An empty url, or one that already starts with the image prefix, is returned unchanged.
     * Otherwise the stored value is read as a comma-separated list and only its first name is
     * appended to the prefix, so "a.jpg,b.jpg" yields the prefix plus "a.jpg". The field itself is
     * left as stored.
     */
    public String getUrl() {
        String url = this.url;
        if(!TextUtils.isEmpty(url)&&!url.startsWith("https://img.example/image/")){
            String[] split = this.url.split(",");
            if(split.length > 0){
                url = "https://img.example/image//" + split[0];
            }
        }

        return url;
    }

    public long getZs() {
        return zs;
    }

    /**
     * Splits the long total into whole larger units and remaining smaller units when box is
     * positive. For example, zs 25 with box 10 gives "(2" + maxUnitName + "5" + minUnitName + ")".
     * Otherwise it returns zs followed by minUnitName.
     */
    public String getZs_show() {
        String boxS = null;
        String ygebS = null;
        if(box > 0){
            boxS =  zs/box + getMaxUnitName();
            ygebS =  zs%box + getMinUnitName();
        }
        if(!TextUtils.isEmpty(boxS) &&!TextUtils.isEmpty(ygebS)) zs_show =  "(" + boxS + ygebS + ")";
        else zs_show =  zs + getMinUnitName();
        return zs_show;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setBox_show(String box_show) {
        this.box_show = box_show;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsAtt_show(String goodsAtt_show) {
        this.goodsAtt_show = goodsAtt_show;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setProductionTimeDistribution(List<ProductionTimeDistribution> productionTimeDistribution) {
        this.productionTimeDistribution = productionTimeDistribution;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZs(long zs) {
        this.zs = zs;
    }

    public void setZs_show(String zs_show) {
        this.zs_show = zs_show;
    }

    @Override
    public String toString() {
        return "QueryGood{" +
                "name='" + name + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", goodsAtt='" + goodsAtt + '\'' +
                ", goodsAtt_show='" + goodsAtt_show + '\'' +
                ", barCode='" + barCode + '\'' +
                ", url='" + url + '\'' +
                ", zs=" + zs +
                ", standard='" + standard + '\'' +
                ", box=" + box +
                ", box_show='" + box_show + '\'' +
                ", minUnitName='" + minUnitName + '\'' +
                ", maxUnitName='" + maxUnitName + '\'' +
                ", productionTimeDistribution=" + productionTimeDistribution +
                ", zs_show='" + zs_show + '\'' +
                '}';
    }
}
