/*
 * Reuses ExpandBaseFilterTypeAdapter unchanged, adding no members or overrides.
 */
package com.talravel.crossborder.widget.filter.adapter

class MultiExpandBaseFilterTypeAdapter : ExpandBaseFilterTypeAdapter()
