/*
 * Holds the scan page's LiveData; flashOn starts false, so toggling and observing it never meet a
 * null.
 */
package com.ly.lyyc.ui.page.current.qrcode;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.ui.page.current.BaseViewModel;

public class CurrentQRCodeViewModel extends BaseViewModel {

   public MutableLiveData<Boolean> flashOn;
   public MutableLiveData<String> scanResult;

   public CurrentQRCodeViewModel() {
      flashOn = new MutableLiveData<>();
      scanResult = new MutableLiveData<>();
      flashOn.setValue(false);
   }
}
