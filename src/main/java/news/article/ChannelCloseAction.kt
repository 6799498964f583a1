/*
 * Wraps a channel as a cause callback that closes it, ignoring the cause.
 */
package news.article

import kotlinx.coroutines.channels.Channel

class ChannelCloseAction(
    private val channel: Channel<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        channel.close()
    }
}
