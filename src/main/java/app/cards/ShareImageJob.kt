/*
 * Shares a card image. If the ShareCardEvent carries a bitmap, the bitmap is first saved to the
 * event's file on the IO dispatcher. Once the file exists, it is exposed through the app's
 * FileProvider and offered in a send chooser.
 */
package app.cards

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.util.ContextUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class ShareImageJob(
    val event: CardEvent,
    val viewModel: HotViewModel
) {
    suspend fun run() {
        val shareImage = event as ShareCardEvent
        val fileToShare = File(shareImage.filePath)
        val bitmap = shareImage.bitmap

        if (bitmap != null) {
            // Writes the bitmap to the file off the main thread
            withContext(Dispatchers.IO) {
                SaveImageToFileAction(
                    bitmap,
                    fileToShare
                ).run()
            }
        }

        val context = shareImage.context
        // With no bitmap, a file already at the path is still shared; if no file is there, nothing
        // is shown.
        if (fileToShare.exists()) {
            // The authority must match a declared FileProvider, or getUriForFile throws
            // IllegalArgumentException.
            val uri: Uri = FileProvider.getUriForFile(
                context, "${context.packageName}.fileprovider", fileToShare
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"; putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the app chosen in the chooser read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ContextUtils.findActivity(context).startActivity(Intent.createChooser(intent, "分享至"))
        }
    }
}
