/*
 * Declares the queries, bulk insert, single-row update and delete-everything operation on stored
 * InventoryAddGood rows; InventoryAddGoodDao_Impl supplies the SQL behind each.
 */
package com.ly.lyyc.data.room.dao;

import com.ly.lyyc.data.been.InventoryAddGood;

import java.util.List;

public interface InventoryAddGoodDao {

    List<InventoryAddGood> getAll();

    List<InventoryAddGood> getGoodsByBarCode(String id);


    List<InventoryAddGood> getGoodsByName(String name);


    void insertAll(List<InventoryAddGood> goods);

    void updateInventoryAddGood(InventoryAddGood inventoryAddGood);


    void dellAll();
}
