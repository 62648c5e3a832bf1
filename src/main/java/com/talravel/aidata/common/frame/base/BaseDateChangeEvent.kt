/*
 * Event with no fields; only its class tells receivers what happened.
 */
package com.talravel.aidata.common.frame.base

class BaseDateChangeEvent
