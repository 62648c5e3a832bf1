/*
 * Exception that carries an error code next to its message; the code stays writable after
 * construction.
 */
package com.brisafen.selector.support.exception

class SelectorException(var errorCode: String, message: String) : Exception(message) {
}
