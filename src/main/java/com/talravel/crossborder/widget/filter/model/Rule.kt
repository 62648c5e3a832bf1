/*
 * Declares Rule as an interface with no members.
 */
package com.talravel.crossborder.widget.filter.model

interface Rule
