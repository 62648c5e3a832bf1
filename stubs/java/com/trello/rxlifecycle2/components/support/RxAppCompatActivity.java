// Stand-in for RxLifecycle2 components (served only on the old support library): the AndroidX base activity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the app's CommonActivity; nothing here binds streams to the lifecycle. */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
