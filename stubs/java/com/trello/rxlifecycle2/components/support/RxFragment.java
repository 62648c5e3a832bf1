// Stand-in for RxLifecycle2 components (served only on the old support library): the AndroidX base fragment.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

/** Base fragment of the app's CommonFragment; nothing here binds streams to the lifecycle. */
public abstract class RxFragment extends Fragment {
}
