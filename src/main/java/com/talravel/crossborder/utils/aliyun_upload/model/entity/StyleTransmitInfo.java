/*
 * Holds the state of one image upload task and also acts as an item for a multi-type list adapter.
 * A task usually starts from obtain(), which marks it pending and stamps the current time. Step,
 * state and the size counters are then changed only through plain setters, with no range or
 * transition checks. A multi-image task keeps child tasks in childTransmitInfoList, and a child is
 * recognised by a non-empty parentImageId. Besides its scalar fields, it carries live request,
 * response and callback objects that neither constructor sets.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager;

import java.util.List;

public class StyleTransmitInfo implements MultiItemEntity {
    /**
     * Boxed Long, so getColumnId returns null until a value is set, unlike the primitive fields,
     * which start at 0.
     */
    private Long columnId;
    private String imageId;
    private String originImagePath;
    private String compressImagePath;
    private String mainUrl;
    private int imageHeight;
    private int imageWidth;
    private String inspirationId;
    private String inspirationName;
    private String styleId;
    private String fileName;
    /**
     * currentStep and currentState hold int codes taken from Step.getStep() and State.getState(),
     * and obtain() sets both to PENDING.
     */
    private int currentStep;
    private int currentState;
    /**
     * Progress counters, both 0 after obtain(); no setter ties them together or checks their
     * range.
     */
    private long currentSize = 0;
    private long totalSize = 0;
    /**
     * Epoch milliseconds when built through obtain(); updateTime is never stamped here and stays 0
     * until set.
     */
    private long createTime = 0;
    private long updateTime = 0;
    private int userid;
    //多图任务的子图信息--用于处理多图上传时，子图的进度等显示
    private List<StyleTransmitInfo> childTransmitInfoList;
    /**
     * Holds a RequestType value as an int. obtain() fills it from the enum, the no-argument
     * constructor leaves 0, and isMultiPicTask compares it with MULTI's value.
     */
    private int requestType = 0;
    //多图任务子图信息
    private int imageIndexInMulti = 0;
    /**
     * Null marks a top-level task, and isChildInMultiRequest reads any empty value as not a child.
     */
    private String parentImageId = null;

    public List<StyleTransmitInfo> getChildTransmitInfoList() {
        return childTransmitInfoList;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up here.
     */
    public void setChildTransmitInfoList(List<StyleTransmitInfo> childTransmitInfoList) {
        this.childTransmitInfoList = childTransmitInfoList;
    }

    /**
     * Adapter and retry flags, false by default and set by neither constructor.
     */
    private boolean isShowDeleteBt;
    private boolean isRetrying;

    public boolean isShowDeleteBt() {
        return isShowDeleteBt;
    }

    public void setShowDeleteBt(boolean showDeleteBt) {
        isShowDeleteBt = showDeleteBt;
    }


    public boolean isRetrying() {
        return isRetrying;
    }

    public void setRetrying(boolean retrying) {
        isRetrying = retrying;
    }

    /**
     * The callback, request and response references are filled only through their setters, so they
     * stay null after either constructor.
     */
    private UploadStyleManager.OnUploadCallback mOnUploadCallback;

    public UploadStyleManager.OnUploadCallback getOnUploadCallback() {
        return mOnUploadCallback;
    }

    public void setOnUploadCallback(UploadStyleManager.OnUploadCallback onUploadCallback) {
        mOnUploadCallback = onUploadCallback;
    }

    private BaseUploadRequest request;

    public BaseUploadRequest getRequest() {
        return request;
    }

    public void setRequest(BaseUploadRequest request) {
        this.request = request;
    }

    private UploadResponse response;

    public UploadResponse getResponse() {
        return response;
    }

    public void setResponse(UploadResponse response) {
        this.response = response;
    }

    private String extraParams;

    public StyleTransmitInfo() {

    }

    /**
     * Takes 22 values in an order that differs from the field order: fileName is the fourth
     * argument, ahead of compressImagePath, so positional calls must follow this signature. The
     * child list, flags, callback, request and response stay null or false.
     */
    public StyleTransmitInfo(Long columnId, String imageId, String originImagePath, String fileName,
                             String compressImagePath, String mainUrl, int imageHeight, int imageWidth,
                             String inspirationId, String inspirationName, String styleId, int currentStep, int currentState,
                             long currentSize, long totalSize, long createTime, long updateTime, int userid, String extraParams,
                             int requestType, int imageIndexInMulti, String parentImageId) {
        this.columnId = columnId;
        this.imageId = imageId;
        this.originImagePath = originImagePath;
        this.fileName = fileName;
        this.compressImagePath = compressImagePath;
        this.mainUrl = mainUrl;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.inspirationId = inspirationId;
        this.inspirationName = inspirationName;
        this.styleId = styleId;
        this.currentStep = currentStep;
        this.currentState = currentState;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.userid = userid;
        this.extraParams = extraParams;
        this.requestType = requestType;
        this.imageIndexInMulti = imageIndexInMulti;
        this.parentImageId = parentImageId;
    }


    public Long getColumnId() {
        return columnId;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getOriginImagePath() {
        return originImagePath;
    }

    public void setOriginImagePath(String originImagePath) {
        this.originImagePath = originImagePath;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getInspirationId() {
        return inspirationId;
    }

    public void setInspirationId(String inspirationId) {
        this.inspirationId = inspirationId;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }


    @Override
    public int getItemType() {
        // Same constant for every instance, parent or child, so an adapter keyed on getItemType
        // shows all of them with one view type.
        return 2;
    }

    public static StyleTransmitInfo obtain() {
        return obtain(BaseUploadRequest.RequestType.SINGLE);
    }

    /**
     * Builds a new pending task: state and step are both PENDING, createTime is the current epoch
     * millisecond, and requestType holds the enum's int value. Sizes, updateTime and all
     * references keep their defaults.
     */
    public static StyleTransmitInfo obtain(BaseUploadRequest.RequestType requestType) {
        StyleTransmitInfo info = new StyleTransmitInfo();
        info.setCurrentState(State.PENDING.getState());
        info.setCurrentStep(Step.PENDING.getStep());
        info.setCreateTime(System.currentTimeMillis());
        info.setRequestType(requestType.getValue());
        return info;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getCompressImagePath() {
        return compressImagePath;
    }

    public void setCompressImagePath(String compressImagePath) {
        this.compressImagePath = compressImagePath;
    }


    public String getInspirationName() {
        return inspirationName;
    }

    public void setInspirationName(String inspirationName) {
        this.inspirationName = inspirationName;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getParentImageId() {
        return parentImageId;
    }

    public void setParentImageId(String parentImageId) {
        this.parentImageId = parentImageId;
    }

    /**
     * Decides by parentImageId alone, through TextUtils.isEmpty, and looks at neither requestType
     * nor imageIndexInMulti.
     */
    public boolean isChildInMultiRequest() {
        return !TextUtils.isEmpty(parentImageId);
    }

    /**
     * Reads requestType only and never consults the child list, so a MULTI task with no children
     * still returns true.
     */
    public boolean isMultiPicTask() {
        return requestType == BaseUploadRequest.RequestType.MULTI.getValue();
    }

    /**
     * Defaults to 0 whether or not the task is a child, so 0 alone does not show that a task is a
     * child.
     */
    public int getImageIndexInMulti() {
        return imageIndexInMulti;
    }

    public void setImageIndexInMulti(int imageIndexInMulti) {
        this.imageIndexInMulti = imageIndexInMulti;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

}
