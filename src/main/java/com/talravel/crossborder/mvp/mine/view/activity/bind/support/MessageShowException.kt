/*
 * Exception that carries only a message, passed straight to Exception.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

class MessageShowException(message: String) :Exception(message){

}
