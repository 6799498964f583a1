/*
 * Shows an article card in a dialog, captures that card as a bitmap and offers Cancel and Share
 * buttons. The caller owns the three MutableState holders. The capture effect writes bitmapState
 * or errorState, and reading them here recomposes the dialog to show the Share button or an error
 * line. SaveBitmapAction gets the same states and callbacks and becomes the Share click handler.
 */
package app.hot.ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.delay
import me.pelnelor.nowinnews.R
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import app.compose.NewsTextButton
import app.compose.NewsCancelTextButton
import app.compose.SharedCard
import java.io.File

/**
 * cacheDir may be null here; this function only forwards it to SaveBitmapAction as imagePath.
 */
@Composable
fun ShareDialogContent(
    card: ArticleSummary,
    captureController: CaptureController,
    onDismiss: () -> Unit,
    cacheDir: File?,
    onShareCompleted: (Bitmap?, String) -> Unit,
    sharingState: MutableState<Boolean?>,
    bitmapState: MutableState<Bitmap?>,
    errorState: MutableState<Boolean?>,
) {
    Column(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.share_dialog_title, card.name),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
        // The capturable modifier ties this card to captureController, so captureAsync below
        // renders only the card, not the title or the buttons.
        SharedCard(Modifier.capturable(captureController), card)
        // errorState is a Boolean?, so both null and false hide the error line; only an explicit
        // true shows it.
        if (errorState.value == true) {
            Text(text = stringResource(R.string.share_capture_failed), color = MaterialTheme.colorScheme.error)
        }
        Row(
            modifier = Modifier.padding(end = 8.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weighted spacer takes all free width, so Cancel and Share sit at the end of the
            // row even with Arrangement.Start.
            Spacer(modifier = Modifier.weight(1f))
            NewsCancelTextButton(
                text = stringResource(R.string.cancel),
                onClick = { onDismiss() }
            )
            val saveOnClick = SaveBitmapAction(
                imagePath = cacheDir,
                cardState = card,
                onShareCompleted = onShareCompleted,
                onDismiss = onDismiss,
                sharingState = sharingState,
                bitmapState = bitmapState,
                errorState = errorState
            )
            // Share shows once the card has been captured, so a click always hands on its image.
            if (bitmapState.value != null)
            NewsTextButton(text = stringResource(R.string.share), onClick = saveOnClick)
            // Keyed on Unit, the effect runs once when this content enters composition and does
            // not restart on recomposition. Leaving composition cancels it, even during the delay
            // or the await.
            LaunchedEffect(Unit) {
                delay(300)
                val config = Bitmap.Config.ARGB_8888
                // ARGB_8888 uses 4 bytes per pixel, so a 1000 x 600 card takes about 2.4 MB.
                val deferredBitmap = captureController.captureAsync(config)
                // If the capture fails, bitmapState keeps its previous value (null at first) and
                // errorState is set.
                runCatching {
                    // await suspends until the capture finishes and rethrows its failure, which
                    // runCatching routes to onFailure.
                    bitmapState.value = deferredBitmap.await().asAndroidBitmap()
                }
                .onFailure { errorState.value = true }
            }
        }
    }
}
