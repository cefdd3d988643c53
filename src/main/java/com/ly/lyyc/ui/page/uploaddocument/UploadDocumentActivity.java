/*
 * Lets the user attach document images to a task, taken by camera or picked from the gallery. The
 * new images are uploaded one at a time, and then the final URL list is sent for the task. Each
 * local path goes into documentUrls, which drives the grid, the count and showAddButton (false at
 * three), and into selectedPaths, the upload queue. Confirm starts the chain, and each upload
 * result observed in observe() triggers the next upload. After the last upload, confirmDate joins
 * everything and calls updateUrls, and a true update result closes the screen.
 */
package com.ly.lyyc.ui.page.uploaddocument;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.ly.lyyc.R;
import com.ly.lyyc.image.PickerMimeTypes;
import com.ly.lyyc.utils.UriPathUtils;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class UploadDocumentActivity extends CurrentBaseActivity {

    private UploadDocumentViewModel mViewModel;
    private String taskCode ;
    private DocumentAdapter documentAdapt;
    private List<String> documentUrls ;

    public class ClickHandler  {
        public void onAddClick() {
            showTaskStatus();
        }

        public void onConfirmClick() {
            if (mViewModel.selectedPaths.getValue()==null ||mViewModel.selectedPaths.getValue().size() <= 0){
                showToast(getResources().getString(R.string.please_select_pic));
                return;
            }
            // picflag counts finished uploads. Once it has reached the queue size, for example
            // when a previous update did not close the screen, confirm skips straight to sending
            // the URL list.
            if (picflag >= mViewModel.selectedPaths.getValue().size()){
                confirmDate();
                return;
            }
            // Only the next queued path is uploaded here; the observer on getUploadedUrl continues
            // the chain.
            mViewModel.uploadPicUseCase.uploadPic(mViewModel.selectedPaths.getValue().get(picflag));
        }
    }
    /**
     * Index of the next path in selectedPaths to upload, and also the count already uploaded. It
     * is never reset, so photos added after some uploads resume the queue at the first new one.
     * Example: with 2 uploaded and 1 more added, picflag 2 uploads index 2.
     */
    private int picflag = 0;
    private void confirmDate(){

        if (mViewModel.uploadedUrls.getValue() ==null){
            return;
        }
        List<String> urls = new ArrayList<>(mViewModel.uploadedUrls.getValue());
        if (mViewModel.documentUrls.getValue() !=null){
            List<String> list = mViewModel.documentUrls.getValue();
            for (int i=0 ;i<list.size();i++){
                // Only entries with this prefix are remote images already stored. 28 is the
                // prefix's length, so just the part after it is kept. Local paths are skipped,
                // since their uploaded URLs are already in urls.
                if (list.get(i).startsWith("https://media.example/image/")){
                    String substring = list.get(i).substring(28);
                    urls.add(substring);
                }
            }
        }
        String allChooseUrl= "";
        // Joins with commas and no leading comma. Example: uploaded [a.jpg] plus documentUrls [the
        // prefix + b.jpg, a local path] gives "a.jpg,b.jpg".
        for (int i =0;i<urls.size();i++){
            if (TextUtils.isEmpty(allChooseUrl)){
                allChooseUrl = allChooseUrl + urls.get(i);
            }else {
                allChooseUrl = allChooseUrl + "," + urls.get(i);
            }
        }
        mViewModel.uploadPicUseCase.updateUrls(taskCode,allChooseUrl);

    }
    private void observe(){
        mViewModel.documentUrls.observe(this, strings -> {
            // The list size drives picCount, and showAddButton turns false at three or more items.
            mViewModel.picCount.setValue(strings.size());
            if (strings.size()>= 3){
                mViewModel.showAddButton.setValue(false);
            }else {
                mViewModel.showAddButton.setValue(true);
            }
        });
        mViewModel.uploadPicUseCase.getUploadedUrl().observe(this,url -> {
            LogUtils.error(getClass(),picflag + " mUploadPicUsercas " + url );
            // Empty results are ignored, so the chain stops without advancing picflag.
            if (TextUtils.isEmpty(url)){
                return;
            }
            // Uploaded URLs are appended in place to the list the view model created, without
            // re-emitting it.
            mViewModel.uploadedUrls.getValue().add(url);
            picflag++;

            // Example: three queued paths upload as indices 0, 1 and 2; after the third result
            // picflag is 3 and confirmDate runs.
            if (picflag < mViewModel.selectedPaths.getValue().size()){
                mViewModel.uploadPicUseCase.uploadPic(mViewModel.selectedPaths.getValue().get(picflag));
            }else {
                confirmDate();
            }
        });
        mViewModel.uploadPicUseCase.getUpdateResult().observe(this,aBoolean -> {
            // Only a true result closes the screen; false leaves it open for another confirm.
            if (aBoolean){
                finish();
            }
        });

    }
    private void showTaskStatus( ) {
        new XPopup.Builder(UploadDocumentActivity.this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .isDarkTheme(false)
                .asBottomList("", new String[]{
                                getResources().getString(R.string.photograph),
                                getResources().getString(R.string.album_select) },
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Index 0 is the photograph entry and 1 the album entry, matching
                                // the array order above.
                                if (position == 0) {
                                    PictureSelector_Camera();
                                } else if (position == 1) {
                                    PictureSelector_Image();
                                }
                            }
                        }
                )
                .show();
    }
    public void PictureSelector_Camera() {
        PictureSelector.create(UploadDocumentActivity.this)
                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage()).imageEngine(PickerMimeTypes.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onCancel() {
                          LogUtils.error(getClass(),"PictureSelector " + "onCancel");
                      }

                      @Override
                      public void onResult(List<LocalMedia> result) {
                          String s = String.valueOf(result);
                          LogUtils.error(getClass(),"PictureSelector " + s);
                          for (LocalMedia i : result) {
                              String realPath = null;
                              if (i == null) {
                                  continue;
                              }
                              // From Android 10 on, the path is parsed as a Uri and converted to a
                              // file path with UriPathUtils; earlier versions use the path as
                              // given. A null result drops that item.
                              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                  Uri asUri = Uri.parse(i.getPath());
                                  LogUtils.debug(getClass(),"UriToPath " + String.valueOf(asUri));
                                  realPath = UriPathUtils.getPath(UploadDocumentActivity.this, asUri);
                                  LogUtils.error(getClass(),"UriToPath " + realPath);
                                  //这里获取的是一个uri，需要转换为文件路径
                              } else {
                                  realPath = i.getPath();
                              }
                            if(realPath!=null){

                                // A new list is set rather than mutating the current one, so
                                // observers and the adapter receive a different instance, while
                                // selectedPaths is changed in place.
                                List<String> list=new ArrayList<>();
                                if (mViewModel.documentUrls.getValue() != null){
                                    list.addAll(mViewModel.documentUrls.getValue());
                                }
                                list.add(realPath);
                                mViewModel.documentUrls.setValue(list);
                                mViewModel.selectedPaths.getValue().add(realPath);

                            }


                          }


                      }


                  }
                );
    }

    public void PictureSelector_Image() {
        PictureSelector.create(UploadDocumentActivity.this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(PickerMimeTypes.getInstance())
                .maxSelectNum(3-(mViewModel.documentUrls.getValue()!=null?mViewModel.documentUrls.getValue().size():0))
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onCancel() {
                          LogUtils.error(getClass(),"PictureSelector " + "onCancel");
                      }

                      @Override
                      public void onResult(List<LocalMedia> result) {
                          String s = String.valueOf(result);
                          LogUtils.error(getClass(),"PictureSelector " + s);
                          for (LocalMedia i : result) {
                              String realPath = null;
                              if (i == null) {
                                  continue;
                              }
                              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                  Uri asUri = Uri.parse(i.getPath());
                                  LogUtils.debug(getClass(),"UriToPath " + String.valueOf(asUri));
                                  realPath = UriPathUtils.getPath(UploadDocumentActivity.this, asUri);
                                  LogUtils.error(getClass(),"UriToPath " + realPath);
                                  //这里获取的是一个uri，需要转换为文件路径
                              } else {
                                  realPath = i.getPath();
                              }
                              if (realPath != null){
                                  List<String> list=new ArrayList<>();
                                  if (mViewModel.documentUrls.getValue() != null){
                                      list.addAll(mViewModel.documentUrls.getValue());
                                  }
                                  list.add(realPath);
                                  mViewModel.documentUrls.setValue(list);
                                  mViewModel.selectedPaths.getValue().add(realPath);
                              }
                          }


                      }


                  }
                );

    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model, the adapter and a new ClickHandler under the binding variable ids
        // given, so mViewModel and documentAdapt must already be set.
        return new DataBindingConfig(R.layout.act_uppload_document,27,mViewModel)
                .addExtraBinding(7, documentAdapt)
                .addExtraBinding(5, new ClickHandler());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(UploadDocumentViewModel.class);
        // Requires onCreateBeforeCurrent to have run, since it reads the intent extras and creates
        // documentAdapt. The adapter then previews from the same documentUrls LiveData the screen
        // edits.
        mViewModel.taskCode.setValue(taskCode);
        mViewModel.title.setValue(getResources().getString(R.string.upload_document));
        mViewModel.documentUrls.setValue(documentUrls);
        documentAdapt.setUrls(mViewModel.documentUrls);
    }

    @Override
    protected void onCreateBeforeCurrent() {
        taskCode = getIntent().getStringExtra("taskCode");
        // The extra may be absent, leaving documentUrls null.
        documentUrls = (List<String>) getIntent().getSerializableExtra("documentUrls");
        documentAdapt = new DocumentAdapter( true,this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        documentAdapt.setDeleteListener((itemId, data, position) -> {
            // selectedPaths loses the first equal path, which does nothing for remote URLs.
            // documentUrls is rebuilt without the row at position, and it becomes an empty list if
            // it had no value.
            List<String> list = new ArrayList<>();
            if(mViewModel.documentUrls.getValue()!=null){
                mViewModel.selectedPaths.getValue().remove(data);
                list.addAll(mViewModel.documentUrls.getValue());
                list.remove(position);
            }
            mViewModel.documentUrls.setValue(list);
        });
        observe();
    }


}
