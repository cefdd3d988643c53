/*
 * Bean holding a code, an int isBoard value and an unpicked quantity, each with a plain getter and
 * setter and no checks on the values.
 */
package com.ly.lyyc.data.been;

public class ForceFinish {
    private String code;
    private int isBoard;
    private int unPickingNum;

    public String getCode() {
        return this.code;
    }

    public int getIsBoard() {
        return this.isBoard;
    }

    public int getUnPickingNum() {
        return this.unPickingNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsBoard(int isBoard) {
        this.isBoard = isBoard;
    }

    public void setUnPickingNum(int unPickingNum) {
        this.unPickingNum = unPickingNum;
    }
}
