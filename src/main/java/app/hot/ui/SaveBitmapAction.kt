package app.hot.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.article.ArticleUtils
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import app.util.DateFormats
import java.io.File

private class SaveBitmapAction(
    private val cacheDir: File?,
    private val article: ArticleSummary,
    private val onSave: (Bitmap?, String) -> Unit,
    private val onDone: () -> Unit,
    private val pathState: MutableState<String>,
    private val bitmapState: MutableState<Bitmap?>,
    private val savedState: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        // The file name is the first entry's publish date in FORMAT0 plus .png, so saves with the
        // same formatted date share one path.
        pathState.value =
            cacheDir?.absolutePath + File.separator + ArticleUtils.formatDate(
                article.articles[0].publishedAt,
                DateFormats.FORMAT0
            ) + ".png"
        // The path is stored before onSave runs, so the callback and pathState hold the same
        // value. savedState is set last, after onDone.
        onSave(bitmapState.value, pathState.value)
        onDone()
        savedState.value = true
    }
}

/**
 * The form ShareDialogContent calls: imagePath is the cache folder the image goes in, and
 * sharingState is set once the card has been handed on. errorState is the capture's, which this
 * click does not touch.
 */
fun SaveBitmapAction(
    imagePath: File?,
    cardState: ArticleSummary,
    onShareCompleted: (Bitmap?, String) -> Unit,
    onDismiss: () -> Unit,
    sharingState: MutableState<Boolean?>,
    bitmapState: MutableState<Bitmap?>,
    @Suppress("UNUSED_PARAMETER") errorState: MutableState<Boolean?>,
): () -> Unit = SaveBitmapAction(
    cacheDir = imagePath, article = cardState, onSave = onShareCompleted, onDone = onDismiss,
    pathState = mutableStateOf(""), bitmapState = bitmapState, savedState = sharingState
)
