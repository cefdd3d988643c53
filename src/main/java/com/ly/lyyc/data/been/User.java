/*
 * Carries the signed-in user's profile: id, identity and type codes, phone, name, staff number,
 * supplier and station codes and two module switches stored as ints. It is a plain holder whose
 * getters and setters pass the fields through unchanged, and toString lists every field.
 */
package com.ly.lyyc.data.been;

public class User {
    /**
     * id : 登陆人的ID
     * identity : 登陆人的身份
     * type : 供应商端登陆人的身份
     * phone : 登陆人的手机号
     * name : 登陆人的名称
     * number : 员工编号
     * supplierCode : 供应商编码
     * isMdOpen : 是否开启门铺模块
     * isLmOpen : 是否开启理货模块
     * warehouseCode : 站编码
     */

    private String id;
    /**
     * identity and type are kept as raw integer codes with no mapping to roles done here.
     */
    private int identity;
    private int type;
    private String phone;
    private String name;
    private int number;
    private String supplierCode;
    /**
     * The module switches are ints rather than booleans, so callers compare them with numeric
     * codes instead of testing true or false.
     */
    private int isMdOpen;
    private int isLmOpen;
    private String warehouseCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    //是否开启门铺模块
    public int getIsMdOpen() {
        return isMdOpen;
    }

    public void setIsMdOpen(int isMdOpen) {
        this.isMdOpen = isMdOpen;
    }

    //是否开启理货模块
    public int getIsLmOpen() {
        return isLmOpen;
    }

    public void setIsLmOpen(int isLmOpen) {
        this.isLmOpen = isLmOpen;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * The output includes phone and name as well as the ids, so logging it records personal
     * details.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", identity=" + identity +
                ", type=" + type +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", number=" + number +
                ", supplierCode='" + supplierCode + '\'' +
                ", isMdOpen=" + isMdOpen +
                ", isLmOpen=" + isLmOpen +
                ", warehouseCode='" + warehouseCode + '\'' +
                '}';
    }
}
