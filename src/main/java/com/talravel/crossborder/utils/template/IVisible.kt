/*
 * Declares a marker interface that has no members.
 */
package com.talravel.crossborder.utils.template

interface IVisible {
}
