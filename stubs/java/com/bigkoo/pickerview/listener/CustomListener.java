// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written from this app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom layout, to wire up its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
