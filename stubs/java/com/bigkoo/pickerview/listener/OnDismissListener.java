// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written from this app's callers.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /** o is the picker that was dismissed. */
    void onDismiss(Object o);
}
