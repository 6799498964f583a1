/*
 * Cuts a logger down to what an error sink needs: a name, and a callback that takes a key and an
 * exception that may be null.
 */
package listener

/*
 * The part of org.slf4j.Logger that the copied library code implements (slf4j's event-recording
 * logger): its name, and error(String, Throwable) as onError. The copy implements only these two
 * members, so it takes this interface instead of the whole Logger.
 */
interface ErrorListener {
    fun getName(): String

    fun onError(key: String, exception: Exception?)
}
