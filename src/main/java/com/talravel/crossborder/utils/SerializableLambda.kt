/*
 * A zero-argument Boolean function that can also be serialized.
 */
package com.talravel.crossborder.utils

import java.io.Serializable

fun interface SerializableLambda : Serializable {
    operator fun invoke(): Boolean
}
