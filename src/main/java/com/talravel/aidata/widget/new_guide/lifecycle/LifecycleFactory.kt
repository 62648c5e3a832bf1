/*
 * Chooses a WindowLifecycle implementation from the runtime type of the object passed in. A
 * FragmentActivity or a Dialog gets its matching wrapper, and any other type throws at once with
 * its simple class name.
 */
package com.talravel.aidata.widget.new_guide.lifecycle

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.new_guide.lifecycle.ActivityWindowLifecycle
import com.talravel.crossborder.widget.new_guide.lifecycle.DialogWindowLifecycle
import com.talravel.crossborder.widget.new_guide.lifecycle.WindowLifecycle

class LifecycleFactory {
    companion object {
        fun getLifecycleManager(any: Any): WindowLifecycle {
            return when (any) {
                is FragmentActivity -> {
                    ActivityWindowLifecycle(any);
                }
                is Dialog -> {
                    DialogWindowLifecycle(any);
                }
                else -> throw Exception("不支持的类型 ${any.javaClass.simpleName}");
            }

        }
    }
}
