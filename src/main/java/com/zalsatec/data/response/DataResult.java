/*
 * Pairs a result value with a success flag; Result is a callback that receives one such pair.
 */
package com.zalsatec.data.response;

public class DataResult <T>{

    private T mEntity;

    private boolean isSuccess;

    public DataResult(T entity,boolean isSuccess){
        this.mEntity = entity;
        this.isSuccess = isSuccess;
    }


    public T getResult(){

        return this.mEntity;
    }

    public boolean isSuccess(){
        return this.isSuccess;
    }


    public interface Result <T>{

        void onResult(DataResult<T> dataResult);
    }


}
