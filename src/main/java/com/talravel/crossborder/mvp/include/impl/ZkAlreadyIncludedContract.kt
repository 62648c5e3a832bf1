package com.talravel.crossborder.mvp.include.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface ZkAlreadyIncludedContract {

    interface Presenter:BaseContract.BasePresenter<View>{
        /**
         * type selects which kind of host is loaded.
         */
        fun loadHostData(hostId: String, type: Int)
    }

    interface View:BaseContract.BaseView{
        //获取到已订阅数据
        fun showMonitorState(currentSubscribed: Int)
    }

}
