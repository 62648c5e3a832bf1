/*
 * An empty class with no fields or methods, so its type is its only information.
 */
package com.talravel.crossborder.mvp.mine.model

class CreateRequirementEvent
