/*
 * Declares no members, so it only tags a type.
 */
package com.talravel.aidata.common.utils.template

interface IVisible
