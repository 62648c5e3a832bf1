package com.talravel.crossborder.utils.sync.recover

import com.talravel.crossborder.utils.qucik_access_path.recover.IRecover
import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue

/**
 *《数据恢复接口》
 *恢复形式：选品库筛选-->本地筛选、本地筛选-->选品库筛选
 */
interface ISyncRecover : IRecover<List<SyncFilterItem>, Map<String, Any?>>  {
    /**
     * 反向恢复
     * 外部过滤限制参数（无效，仅做一个结构数据）-》本地筛选器
     * @param params 选品库请求参数
     * @return 本地筛选值
     */
    fun reverse(params: Map<String, Any?>): Map<String, List<SyncFilterItemValue>>
}
