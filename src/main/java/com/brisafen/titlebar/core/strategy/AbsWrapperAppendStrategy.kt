/*
 * Wraps an activity's existing content view and a title bar together inside a new container that a
 * subclass supplies. appendTitleBar takes the first child of android.R.id.content and detaches it,
 * then asks generateNewContent for the container and tags it with R.id.contentViewNew. It builds
 * the title bar through createTitleBarView and lets onAppendViewToNewContent place both views,
 * then attaches the container back under the content parent. Detaching must come first because
 * Android refuses to add a view that still has a parent. The activity must already have its
 * content set, so that the content parent holds a child.
 */
package com.brisafen.titlebar.core.strategy

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.brisafen.titlebar.R
import com.brisafen.titlebar.support.model.TitleBarViewModel
import com.brisafen.titlebar.support.widget.DefaultNavigation
import com.brisafen.titlebar.support.widget.TitleBar

/**
 * titleBar方案：包装方案，指的是将原来的contentView，用另一个ViewGroup View包裹起来
 * 在[generateNewContent]方法指定一个要添加的ViewGroup，再在[onAppendViewToNewContent]添加titleBar view及原有contentView
 * [T] 包裹contentView的ViewGroup
 */

abstract class AbsWrapperAppendStrategy<T : ViewGroup> : IAppendStrategy {


    override fun appendTitleBar(activity: Activity, titleBarViewModel: TitleBarViewModel): View {
        val contentParent = activity.findViewById<ViewGroup>(android.R.id.content)
        // 拿到原contentView 让其从父类移除
        val contentView = getContentViewAndRemoveFromParent(contentParent)
        val context = activity
        // 获取到要放置titlebar 和 原contentView 的新的View
        val newContent = generateNewContent(context)
        // The id is set before any children are attached, so the container can be found by
        // R.id.contentViewNew once it is in the hierarchy.
        newContent.id = R.id.contentViewNew
        // 创建titlebar
        val titleBarView = createTitleBarView(context, newContent, titleBarViewModel)
        // 添加titlebar和原contentView
        onAppendViewToNewContent(newContent, titleBarView, contentView, titleBarViewModel)
        // 将新的视图添加到Activity根布局的FrameLayout
        contentParent.addView(newContent)
        return titleBarView
    }

    // 获取原contentView并从其父布局移除
    private fun getContentViewAndRemoveFromParent(contentParent: ViewGroup): View {
        // Only the first child is moved. Any other children stay where they are, and the new
        // container is later added after them.
        val contentView = contentParent.getChildAt(0)
        val contentViewParent = contentView.parent as? ViewGroup
        contentViewParent?.removeView(contentView)
        return contentView
    }

    /**
     * 创建titlebar，本框架提供一套默认的titleBar，相关代码见[DefaultNavigation]
     */
    override fun createTitleBarView(
        context: Context,
        parent: ViewGroup,
        titleBarViewModel: TitleBarViewModel
    ): View {
        // A custom titleView in the model takes precedence over titleViewId. The layout id is used
        // only when no view was given, to build a default TitleBar through DefaultNavigation.
        val titleView: View = titleBarViewModel.titleView ?: TitleBar(
            context,
            DefaultNavigation.Builder(context, parent).layout(titleBarViewModel.titleViewId)
                .build()
        )
        // This overwrites any id a custom view already carried, so appendTitleBar's result can
        // always be found by R.id.titleBar.
        titleView.id = R.id.titleBar
        return titleView
    }

    /**
     * 初始化要放入titleBar及原contentView的视图
     * @param context Context 上下文
     * @return T must not be null
     */
    abstract fun generateNewContent(context: Context): T

    /**
     * 将titleBarView和原contentView，添加到parent中
     */
    abstract fun onAppendViewToNewContent(
        parent: T,
        titleBarView: View,
        contentView: View,
        titleBarViewModel: TitleBarViewModel
    )
}
