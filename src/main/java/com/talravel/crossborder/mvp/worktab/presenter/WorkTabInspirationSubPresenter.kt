/*
 * Uploads queued groups of local images to object storage one image at a time, then attaches each
 * image's public URL and pixel size to its inspiration record on the server. addUploadPicList
 * stores each group in mStackMap under the same index its id has in mInspirationIdList; the first
 * group starts the chain at once, and later groups only raise totalPicNumber. For each image,
 * uploadImg gets a token, uploads the file and presigns a URL, then addIntoInspiration posts it.
 * On success the chain moves to the next image, then to the next group through uploadGroup, and at
 * the end it resets all state and calls onChangeEnd. mCurrentNumber rises before each attempt and
 * falls back on failure, so continueUpload can retry the same file with the same progress number.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.worktab.impl.WorkTabInspirationSubContract
import com.talravel.crossborder.mvp.worktab.model.UploadImgEventBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class WorkTabInspirationSubPresenter @Inject constructor(private val mRetrofit:RetrofitHelper):RxPresenter<WorkTabInspirationSubContract.View>(),WorkTabInspirationSubContract.Presenter<WorkTabInspirationSubContract.View>{
     /**
     * 是否停止图片的上传
     */
    var isStopAll=false
    /**
     * 是否正在上传图片
     */
    var isUploading=false
    /**
     * 当前读取到第几张图片的标志位
     */
    var mCurrentNumber:Int=0
    /**
     * 需要上传的图片总数量
     */
    var totalPicNumber =0
    /**
     * 当前上传的图片列表
     */
    var mCurrentPicList= arrayListOf<String>()
    /**
     * 灵感id集合
     */
    var mInspirationIdList= arrayListOf<String>()

    /**
     * 栈集合的保存
     */
    var mStackMap:HashMap<Int,ArrayList<String>> = hashMapOf()

     /**
     * 停止所有的图片上传
     */
     override fun stopUpload(){
        // Only sets the flag. A request already in flight still finishes, and the chain halts at
        // the next check in uploadImg or in addIntoInspiration's success handler.
        isStopAll= true
    }

     /**
      * 继续上传当前需要上传的图片
      */
     override fun continueUpload(filePath:String,inspirationId:String,position:Int){
        // Arguments come from onChangeTextError. position must be the file's index in
        // mCurrentPicList, because the chain resumes with position+1 after this file succeeds.
        uploadImg(filePath,inspirationId,position)
    }

     /**
     * 添加某一个灵感需要上传的图片列表
     */
    override fun addUploadPicList(list: ArrayList<String>?, id: String?){
       // A null or empty list, or an empty id, is ignored. A null id is stored as "1".
       if(!list.isNullOrEmpty()&&id!=""){
           // Keying by the current size keeps mStackMap[i] and mInspirationIdList[i] for the same
           // group.
           mStackMap[mInspirationIdList.size]= list
           mInspirationIdList.add(id?:"1")
           if(isUploading){
              // The running chain reaches this group when the earlier ones finish. Example: 3
              // images in progress plus a new group of 2 gives a total of 5.
              totalPicNumber+= list.size
           }else{

               // Starts a new run from group 0, image 0. With mCurrentNumber at 0, the first
               // uploadImg shows 1 of totalPicNumber.
               totalPicNumber= list.size
               //开始上传第一组的图片
               isUploading=true
               mCurrentNumber=0
               mCurrentPicList= list
               uploadGroup(0)
            }

        }
    }

    /**
     * 上传某个灵感集合的图片列表
     */
    private fun uploadGroup(position: Int){
        // Loads the group's list. Its first image is then sent with the id stored at the same
        // index.
        if(mStackMap.containsKey(position)){
           mCurrentPicList= mStackMap[position]!!
        }else{
            //特殊情况的错误处理机制
            mView?.onChangeTextError("","",0,mCurrentNumber,totalPicNumber)
        }
        uploadImg(mCurrentPicList[0],mInspirationIdList[position],0)
    }

    /**
     * 初始化所需要的OSS客户端信息
     */
    private fun initOss(it: BaseResponse<OssTokenBean>): OSSClient {
        // 从接口返回中获取Token信息
        val stype =  it.result?.sign
        // Credentials come from the token response's sign field. A fresh client is built for every
        // image from the token fetched for it.
        val credentialProvider = OSSStsTokenCredentialProvider(stype?.accessKeyId,stype?.accessKeySecret,stype?.securityToken)
        val conf = ClientConfiguration()
        // Timeouts are in milliseconds.
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 8 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        return OSSClient(App.instance,"https://oss-cn-hangzhou.aliyuncs.com", credentialProvider ,conf)
    }

    private val bucketName = "zhiyi-image"
     /**
     * 上传用户自选的图片
     */
    private fun uploadImg(filePath: String,inspirationId: String,position:Int){
        // Returns before touching any counter, so stopping leaves the progress values as they
        // were.
        if(isStopAll){
            //用户主动停止上传图片,跳出循环
            return
        }
        // The counter is the 1-based number of the image about to upload. Going past the total
        // means nothing is left. Example with a total of 3: calls 1 to 3 upload, and a fourth
        // would reset.
        mCurrentNumber++
        if(mCurrentNumber>totalPicNumber){

            // 当前页面的所有图片上传完成重置所有的标志位
            isUploading=false
            mStackMap.clear()
            mCurrentPicList.clear()
            mInspirationIdList.clear()
            mCurrentNumber=0
            totalPicNumber=0
            mView?.onChangeEnd()
          return
        }
        mView?.onChangeText(mCurrentNumber,totalPicNumber)
        // The map block receives the token response, builds a client, uploads synchronously with
        // putObject and returns a presigned public URL. Any exception thrown inside it arrives in
        // onError.
        val subscribe=  mRetrofit.getOssToken()
                .map { it ->
                    //初始化OssClient对象
                    val oss = initOss(it)

                    // The object key uses IDUtils.createID() under the self-selected/ prefix, not
                    // the local file name.
                    val objectKey="self-selected/"+IDUtils.createID()+".jpg"

                    // 构造上传请求
                    val put = PutObjectRequest(bucketName, objectKey, filePath)
                    val putResult = oss.putObject(put)
                    //打印上传结果
                    KhLog.e("${putResult.toString()}")
                    // 构造外网下载地址
                    val urlGet = oss.presignPublicObjectURL(bucketName, put.objectKey)
                    urlGet
                }.compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<String>(mView) {

                    // The image is already stored. Only attaching it to the inspiration is left.
                    override fun onSuccess(mData: String) {
                       //上传图片成功到服务器之后，请求接口，
                        addIntoInspiration(filePath,inspirationId,position,mData)
                    }

                     override fun onError(e: Throwable) {
                        // Undoes this attempt's increment without going below zero, so a retry
                        // shows the same number again.
                        if(mCurrentNumber!=0){
                            mCurrentNumber--
                        }
                       // Hands the file, id and position back to the view so it can call
                       // continueUpload with them.
                       mView?.onChangeTextError(filePath,inspirationId,position,mCurrentNumber,totalPicNumber)
                    }
                })
        addSubscribe(subscribe)
    }

     /**
     * 上传成功之后需要添加到服务器对应的灵感数据里面去
     */
    private fun addIntoInspiration(filePath: String?, inspirationId: String, position: Int, url: String?) {
        val map = hashMapOf<String,Any>()
        val updateList = arrayListOf<UploadImgEventBean>()
        // The bitmap is decoded only to read its height and width for the request.
        val codeBitmap: Bitmap = BitmapFactory.decodeFile(filePath ?: "")
        updateList.add(UploadImgEventBean(url ?: "",codeBitmap.height,codeBitmap.width))
        // The body carries one item (URL, height, width) and a one-element id list.
        map["itemList"]=updateList
        map["inspirationIdList"]=arrayListOf(inspirationId)
        val jsonStr= GsonUtil.mGson.toJson(map)
        val subscribe= mRetrofit.uploadIntoInspiration(NetworkUtils.buildJsonMediaType(jsonStr))
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<Boolean>>(mView){

                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    //用户给停止上传了
                    if(isStopAll){
                        // Stop was requested while this request ran. The image is already
                        // attached, so an event with code 66 and the inspiration id is posted and
                        // the chain ends.
                        EventBus.getDefault().post(BaseEventBean(66,"",inspirationId))

                        return
                    }
                    if(mData.success==true){
                        //灵感数据上传成功，接着上传下一张图片


                        if(position+1<mCurrentPicList.size){
                            //下一张图片的上传，同一组灵感里面
                            uploadImg(mCurrentPicList[position+1],inspirationId,position+1)
                        }else{


                            //一组灵感都已经完成上传
                            //找到当前的mstackMap的位置
                            val index=mInspirationIdList.indexOf(inspirationId)
                            // indexOf finds the finished group's index by its id. If another group
                            // follows, it starts. Otherwise everything resets and the view is told
                            // the run ended.
                            if(index+1<mInspirationIdList.size){
                                //下一组灵感集合的上传
                                uploadGroup(index+1)
                            }else{
                                //灵感数据全部上传完成，重置所有的标志位
                                isUploading=false
                                mStackMap.clear()
                                mCurrentPicList.clear()
                                mCurrentNumber=0
                                totalPicNumber=0
                                mInspirationIdList.clear()
                                mView?.onChangeEnd()
                            }

                        }

                    }else{
                        // The server refused the item: same rollback as a failed upload, plus the
                        // server's errorDesc.
                        if(mCurrentNumber!=0){
                            mCurrentNumber--
                        }
                        mView?.onChangeTextError(filePath,inspirationId,position,mCurrentNumber,totalPicNumber)
                        mView?.showError(mData.errorDesc)
                    }
                }

                // Network failure: rolls back the counter and reports the file for retry, without
                // showError.
                override fun onError(e: Throwable) {

                    if(mCurrentNumber!=0){
                        mCurrentNumber--
                    }
                    mView?.onChangeTextError(filePath,inspirationId,position,mCurrentNumber,totalPicNumber)
                }
            })
        addSubscribe(subscribe)
    }
}
