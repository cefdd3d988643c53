/*
 * Bean for a platform or dock point, holding its codes, name, address, contact person, telephone,
 * owning warehouse code, creator id, creation time and an enable value. Every field has a plain
 * getter and setter with no validation. The creation time is kept as text and never parsed here,
 * and the enable value is an int rather than a boolean.
 */
package com.ly.lyyc.data.been;

public class DispatchPlatformPoint {

    /**
     * 站台或码头编码
     */
    private String ydpCode;
    /**
     * 站台或码头地址
     */
    private String ydppAddress;
    /**
     * 站台或码头编码
     */
    private String ydppCode;
    /**
     * 创建人Id
     */
    private int ydppCreateId;

    /**
     * 创建时间
     */
    private String ydppCreateTime;
    /**
     * 是否启用
     */
    private int ydppIsUse;
    /**
     * 联系人
     */
    private String ydppLinkman;
    /**
     * 站台或码头名称
     */
    private String ydppName;

    /**
     * 联系电话
     */
    private String ydppTel;

    /**
     * 所属仓库编码
     */
    private String ydppWarehouseCode;


    /**
     * The only constructor fills just the code and the name. The other Strings stay null and the
     * ints stay 0 until they are set, so a point built this way reports 0 from getYdppIsUse.
     */
    public DispatchPlatformPoint(String ydppCode,String ydppName){
        this.ydppCode=ydppCode;
        this.ydppName=ydppName;
    }

    /**
     * Reads ydpCode, which is a separate field from ydppCode. The constructor never fills it, so
     * it is null until setYdpCode runs.
     */
    public String getYdpCode() {
        return ydpCode;
    }

    public String getYdppAddress() {
        return ydppAddress;
    }

    public String getYdppCode() {
        return ydppCode;
    }

    public int getYdppCreateId() {
        return ydppCreateId;
    }

    public String getYdppCreateTime() {
        return ydppCreateTime;
    }

    public int getYdppIsUse() {
        return ydppIsUse;
    }

    public String getYdppLinkman() {
        return ydppLinkman;
    }

    public String getYdppName() {
        return ydppName;
    }

    public String getYdppTel() {
        return ydppTel;
    }

    public String getYdppWarehouseCode() {
        return ydppWarehouseCode;
    }

    public void setYdpCode(String ydpCode) {
        this.ydpCode = ydpCode;
    }

    public void setYdppAddress(String ydppAddress) {
        this.ydppAddress = ydppAddress;
    }

    public void setYdppCode(String ydppCode) {
        this.ydppCode = ydppCode;
    }

    public void setYdppCreateId(int ydppCreateId) {
        this.ydppCreateId = ydppCreateId;
    }

    public void setYdppCreateTime(String ydppCreateTime) {
        this.ydppCreateTime = ydppCreateTime;
    }

    public void setYdppIsUse(int ydppIsUse) {
        this.ydppIsUse = ydppIsUse;
    }

    public void setYdppLinkman(String ydppLinkman) {
        this.ydppLinkman = ydppLinkman;
    }

    public void setYdppName(String ydppName) {
        this.ydppName = ydppName;
    }

    public void setYdppTel(String ydppTel) {
        this.ydppTel = ydppTel;
    }

    public void setYdppWarehouseCode(String ydppWarehouseCode) {
        this.ydppWarehouseCode = ydppWarehouseCode;
    }
}
