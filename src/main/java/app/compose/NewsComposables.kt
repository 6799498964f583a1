/*
 * Holds the app's shared Compose pieces and a set of JSON serialization helpers that work against
 * kotlinx.serialization internals. The UI side has rounded buttons, dialogs, setting rows,
 * bookmark rows and hot-list cards and items. Both screens feed scroll deltas into a callback that
 * shows or hides the bottom bar. They keep dialog state locally, so a delete or share action
 * reaches the caller's event lambda only after the user confirms. The serialization side picks
 * write modes for descriptors, writes lists through a streaming encoder, hashes descriptors, and
 * builds the error messages and exceptions for missing fields, bad map keys and unexpected tokens,
 * shortening long JSON input around the failing offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class,
    kotlinx.serialization.json.internal.JsonFriendModuleApi::class)

package app.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.common.EmptyContent
import app.common.LoadingContent
import app.common.NavGraph
import app.common.ResourceIcon
import app.common.formatTime
import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import me.pelnelor.nowinnews.domain.model.Bookmark
import app.hot.ui.RotationDirection
import app.theme.rankTextColor
import app.cards.LazyItemContent
import app.ui2.MultiLambda
import app.hot.ui.ShareDialogContent
import ui.lambda.ComposeLambdaDispatcher
import androidx.compose.foundation.layout.ColumnScope
import android.graphics.Bitmap
import app.hot.ui.HotArticleCardContent
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.fail
import kotlinx.serialization.json.internal.CharMappings
import kotlinx.serialization.json.internal.Composer
import kotlinx.serialization.json.internal.ComposerWithPrettyPrint
import kotlinx.serialization.json.internal.InternalJsonWriter
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import kotlinx.serialization.json.internal.StreamingJsonEncoder
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import me.pelnelor.nowinnews.MainViewModel
import me.pelnelor.nowinnews.R

@JvmField
val EMPTY_DESCRIPTORS = arrayOf<SerialDescriptor>()

/**
 * Shared zero-length serializer array, exposed to Java as a static field like EMPTY_DESCRIPTORS.
 */
@JvmField
val EMPTY_SERIALIZERS = arrayOf<KSerializer<*>>()

/**
 * Borderless text button with a 32.dp pill shape. onClick defaults to a no-op, so it can be placed
 * before a handler exists.
 */
@Composable
fun NewsTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(32.dp),
    ) {
        Text(text = text)
    }
}

/**
 * Root composable: fills the screen and starts the navigation graph at the route the view model
 * holds.
 */
@Composable
fun NinApp(
    viewModel: MainViewModel
) {
    Box(modifier = Modifier.fillMaxSize()) {
        NavGraph(viewModel.startRoute.value)
    }
}

/**
 * Icon that, on click, spins to angle and back over two 500 ms tweens. rotationZ holds the
 * requested target and isBackToStart stops the finish listener from looping. CLOCKWISE rests at 0,
 * turns to angle on click, then returns to 0. COUNTERCLOCKWISE rests at angle, swings to 0 on
 * click, then returns to angle. Any other direction acts like CLOCKWISE.
 */
@Composable
fun RotateAnimatedImageButton(
    @DrawableRes iconRes: Int,
    angle: Float,
    direction: RotationDirection,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val rotationZ = remember {
        mutableFloatStateOf(0f)
    }

    val isBackToStart = remember {
        mutableStateOf(false)
    }

    // Picks the animation target from rotationZ and the direction. With CLOCKWISE and angle 90: a
    // click sets rotationZ to 90, this becomes false and the target is 90. The listener then
    // resets rotationZ to 0, this turns true and the target falls back to 0.
    val shouldBackToStart = when (direction) {
        RotationDirection.CLOCKWISE -> rotationZ.floatValue == 0f
        RotationDirection.COUNTERCLOCKWISE -> rotationZ.floatValue != 0f
        else -> rotationZ.floatValue == 0f
    }

    val animatedRotationZ by animateFloatAsState(
        targetValue = if (shouldBackToStart) 0f else angle,
        animationSpec = tween(
            durationMillis = 500
        ),
        label = "",
        finishedListener = {
            // Once a turn has finished, rotate back to the start position
            if (!isBackToStart.value) {
                rotationZ.floatValue = 0f
                isBackToStart.value = true
            }
        }
    )
    // The flag is cleared before rotationZ is set, so the listener will run again once the outward
    // turn ends.
    var iconModifier = modifier
        .clickable {
            onClick()
            isBackToStart.value = false
            rotationZ.floatValue = angle
        }
        .padding(4.dp)
    // The graphics layer is added only while the rotation is non-zero, so an icon at rest is drawn
    // without an extra layer.
    if (animatedRotationZ != 0f) {
        iconModifier = iconModifier.graphicsLayer(rotationZ = animatedRotationZ)
    }
    ResourceIcon(iconRes, MaterialTheme.colorScheme.primary, iconModifier)
}

/**
 * Alert dialog with only an OK button. OK runs onConfirm and then onDismiss, so callers close the
 * dialog in one place whichever way it ends.
 */
@Composable
fun SelectDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) {
                Text(text = stringResource(id = android.R.string.ok))
            }
        },
        title = title,
        text = content
    )
}

/**
 * Clickable settings row: a primary-tinted icon, then a title over a secondary line whose color
 * the caller may override.
 */
@Composable
fun SettingItem(
    @DrawableRes iconRes: Int,
    title: String,
    content: String,
    contentColor: Color = MaterialTheme.colorScheme.secondary,
    onClick: () -> Unit
) {
    // The click area covers the full width and the padding, since clickable comes before padding
    // in the chain.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceIcon(iconRes, MaterialTheme.colorScheme.primary, Modifier)
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = title,
                textAlign = TextAlign.Start,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp, fontWeight = m1.l_2.h)
            )
            Text(
                text = content,
                color = contentColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Full-width card drawn in the surface-variant color. The caller's modifier is chained after
 * fillMaxWidth, so it can narrow or pad the card but starts from full width.
 */
@Composable
fun SharedCard(modifier: Modifier = Modifier, siteEntity: ArticleSummary){
    Card(
        modifier = Modifier.fillMaxWidth().then(modifier),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        // The card's content (ComposeLambdaDispatcher's share-card kind): the site's header, its
        // articles drawn without click handling, and a footer with the first article's time.
        val content = ComposeLambdaDispatcher(siteEntity, 9) as @Composable ColumnScope.() -> Unit
        content()
    }
}

// Follows contextual descriptors through the module and inline descriptors down to the descriptor
// that actually carries the value
fun unwrapInline(desc: SerialDescriptor, module: SerializersModule): SerialDescriptor =
    if (desc.kind == SerialKind.CONTEXTUAL) module.getContextualDescriptor(desc)?.let { unwrapInline(it, module) } ?: desc
    else if (desc.isInline) unwrapInline(
        desc.getElementDescriptor(
            0,
        ), module
    ) else desc

/**
 * Looks up the lexer token class for chars below '~' in the CharMappings table; every other char
 * gets token 0.
 */
fun tokenTypeOf(c: Char): Byte = if (c < '~') CharMappings.CHAR_TO_TOKEN[c.code] else 0

/**
 * Null and empty lists both map to the shared EMPTY_DESCRIPTORS array; any other list is copied
 * into a new array.
 */
fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> =
    this?.takeUnless { it.isEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS

/**
 * Encodes a list straight into an InternalJsonWriter with a StreamingJsonEncoder, starting in OBJ
 * mode. The composer follows the Json instance's prettyPrint setting.
 */
fun <T> writeJson(
    json: Json,
    writer: InternalJsonWriter,
    serializer: ArrayListSerializer<T>,
    value: List<T>
) {
    val mode = WriteMode.OBJ
    val composer = if (json.configuration.prettyPrint) {
        ComposerWithPrettyPrint(writer, json)
    } else {
        Composer(writer)
    }
    // The last argument is the encoder's per-mode reuse cache, one slot for each WriteMode entry,
    // all empty at the start.
    val encoder = StreamingJsonEncoder(composer, json, mode, arrayOfNulls<StreamingJsonEncoder>(WriteMode.entries.size))
    encoder.encodeSerializableValue(serializer, value)
}

/**
 * Hash built from the serial name, the content hash of the type parameters, and two separate
 * 31-based folds over the element descriptors' serial names and kinds. A descriptor with no
 * elements folds both to 1, so the result is 31*(31*(31*nameHash + paramsHash) + 1) + 1. Two
 * descriptors with the same name, parameters and element names and kinds hash equally.
 */
fun descriptorHashCode(
    serialDescriptor: SerialDescriptor, 
    typeParams: Array<SerialDescriptor>
): Int {
    var result = serialDescriptor.serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    val elementDescriptors = serialDescriptor.elementDescriptors
    val namesHash = elementDescriptors.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
    val kindHash = elementDescriptors.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
    result = 31 * result + namesHash
    result = 31 * result + kindHash
    return result
}

/**
 * Reports a trailing comma one char before the lexer's current position, where the comma was read.
 * The hint text names the builder flag that permits it; fail never returns.
 */
fun AbstractJsonLexer.throwTrailingComma(entity: String): Nothing {
  fail(
    this.currentPosition - 1, "Trailing comma before the end of JSON $entity", """
    |Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.
    """.trimMargin()
  )
}

// Shortens long input to the part around the given position
fun excerptAround(source: CharSequence, position: Int): CharSequence {
    // Inputs under 200 chars are shown whole.
    if (source.length < 200) return source
    val prefix = "....."
    val suffix = "....."
    // Position -1 means no offset, so the last 60 chars are shown after a leading ellipsis.
    if (position == -1) {
        val start = source.length - 60
        if (start <= 0) return source
        return prefix + source.subSequence(start, source.length).toString()
    }
    // Otherwise a window of 30 chars either side is shown, with an ellipsis only on the sides that
    // were cut. With length 500 and position 10, start is -20, so the result is chars 0 to 40 plus
    // a trailing ellipsis. With position 480, end is 510, so the result is a leading ellipsis plus
    // chars 450 to 500.
    val start = position - 30
    val end = position + 30
    val prefixString = if (start <= 0) "" else prefix
    val suffixString = if (end >= source.length) "" else suffix
    return prefixString + source.subSequence(Math.max(start, 0), Math.min(end, source.length)).toString() + suffixString
}

/**
 * Chooses the streaming write mode for a descriptor: polymorphic kinds get POLY_OBJ, lists get
 * LIST, maps depend on their key, and every other kind gets OBJ.
 */
fun Json.selectMode(desc: SerialDescriptor): WriteMode {
    when(desc.kind) {
        is PolymorphicKind -> {
            return WriteMode.POLY_OBJ
        }
        StructureKind.LIST -> {
            return WriteMode.LIST
        }
        StructureKind.MAP -> {
            // Element 0 of a map descriptor is the key. It is unwrapped through contextual and
            // inline layers first, so an inline class over a String counts as a primitive key.
            val elementDesc = unwrapInline(desc.getElementDescriptor(0), this.serializersModule)
            val elementKind = elementDesc.kind
            // Primitive and enum keys can be written as JSON object keys. Structured keys need
            // allowStructuredMapKeys and are then written in LIST mode, as the alternating
            // key/value array that createMapKeyError's hint describes; without the flag, encoding
            // fails here.
            return if (elementKind is PrimitiveKind || elementKind == SerialKind.ENUM) {
                WriteMode.MAP
            } else if (!configuration.allowStructuredMapKeys) {
                throw createMapKeyError(elementDesc) as Throwable
            } else {
                WriteMode.LIST
            }
        }
        else -> return WriteMode.OBJ
    }
}

/**
 * Reports every field whose bit is set in keyIndex but not in indexSet. With indexSet 0b0101 and
 * keyIndex 0b0111 the mask is 0b0010, so only element 1 is named. All 32 bits are scanned with an
 * unsigned shift, so a set sign bit does not spread.
 */
fun throwMissingFields(indexSet: Int, keyIndex: Int, descriptor: PluginGeneratedSerialDescriptor): Nothing {
    val missingFields = mutableListOf<String>()
    var mask = indexSet.inv() and keyIndex
    for (bitNumber in 0 until Int.SIZE_BITS) {
        if (mask and 1 != 0) missingFields.add(descriptor.getElementName(bitNumber))
        mask = mask ushr 1
    }
    val serialName = descriptor.serialName
    // One missing field gets a singular message; two or more are listed together in a plural one.
    val message = if (missingFields.size == 1) {
        "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
    } else {
        "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
    }
    throw MissingFieldException(missingFields, message, null)
}

/**
 * Turns a lexer token byte into readable text for error messages. Any byte not listed here is
 * described as a valid token.
 */
fun tokenDescription(byte: Byte) = when (byte.toInt()) {
  1 -> "quotation mark '\"'"
  2 -> "string escape sequence '\\'"
  4 -> "comma ','"
  5 -> "colon ':'"
  6 -> "start of the object '{'"
  7 -> "end of the object '}'"
  8 -> "start of the array '['"
  9 -> "end of the array ']'"
  10 -> "end of the input"
  127 -> "invalid token"
  else -> "valid token"
}

/**
 * Bookmark row: a 150x90 thumbnail, then the title, the summary and a line with the site badge,
 * the saved time and a delete button. Tapping anywhere outside the button opens the bookmark URL
 * with an ACTION_VIEW intent.
 */
@Composable
fun BookMarkItem(
    bookmark: Bookmark,
    deleteBookmark: (Bookmark) -> Unit
){
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .clickable {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bookmark.url)))
            }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // An empty URL gets the link drawable on a primary-container tile in place of a loaded
        // image.
        if (bookmark.url.isEmpty()) {
            ResourceIcon(
                R.drawable.baseline_link_48,
                modifier = Modifier
                    .width(150.dp)
                    .height(90.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .padding(horizontal = 32.dp, vertical = 16.dp)
            )
        } else {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(bookmark.url).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier
                    .width(150.dp)
                    .height(90.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        }
        Column(
            modifier = Modifier.padding(start = 16.dp)
        ) {
            Text(
                text = bookmark.title,
                textAlign = TextAlign.Start,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = bookmark.summary,
                color = MaterialTheme.colorScheme.secondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An empty siteIcon switches to a 16.dp letter badge; otherwise the icon is loaded
                // with the globe drawable as placeholder.
                if (bookmark.siteIcon.isEmpty()) {
                    // Without a site icon, show the first letter of the site name
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.errorContainer),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = bookmark.site.first().toString(),
                            fontSize = 8.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = m1.l_2.g)
                        )
                    }
                } else {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(bookmark.siteIcon).crossfade(true).build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        placeholder = painterResource(id = R.drawable.baseline_public_24)
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = formatTime(bookmark.source) + "收藏",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
                // The weighted spacer takes the rest of the row width, which pushes the delete
                // button to the end.
                Spacer(modifier = Modifier.weight(1f))
                // The button only reports the bookmark through deleteBookmark; whether it is
                // removed is up to the caller.
                NewsCancelTextButton(onClick = { deleteBookmark(bookmark) }, text = "删除")
            }
        }
    }
    // A 0.2.dp full-width line drawn after each row acts as a divider between items.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.2.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant)
    )
}

/**
 * Bookmark list whose delete taps do not delete at once. The tapped bookmark's URL is kept in
 * searchString and a confirm dialog opens. Only OK passes that URL to event.
 */
@Composable
fun BookmarkScreen(
    bookmarks: List<Bookmark>,
    isEmpty: Boolean,
    onBottomBarVisible: (Boolean) -> Unit,
    event: (String) -> Unit
){
    var showDialog by remember {
        mutableStateOf(false)
    }
    var searchString by remember {
        mutableStateOf("")
    }
    // Shows or hides the bottom bar depending on the scroll direction
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Drags of more than 1 px hide the bar when scrolling down (negative y) or show it
             * when scrolling up, so tiny jitters change nothing. Offset.Zero is returned, so the
             * list still gets the whole scroll.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < -1) onBottomBarVisible(false)
                if (available.y > 1) onBottomBarVisible(true)
                return Offset.Zero
            }
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection)) {
        items(bookmarks) { bookmark ->
            BookMarkItem(
                bookmark = bookmark,
                deleteBookmark = {
                    searchString = it.url
                    showDialog = true
                }
            )
        }
    }
    // The empty-state view is emitted after the list, driven by the caller's isEmpty flag rather
    // than by the list size.
    if(isEmpty)
        EmptyContent(
            iconRes = R.drawable.empty_bookmark,
            hintText = stringResource(R.string.empty_bookmark_screen)
        )

    // Cancel and outside taps only close the dialog; event runs only from OK, and searchString
    // keeps the last tapped URL.
    if(showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    event(searchString)
                    showDialog = false
                }) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            },
            text = {
                Text(text = "")
            },
        )
    }

}

/**
 * Share dialog for a site card. It makes sure a cache folder exists and hands it, a capture
 * controller and three states to ShareDialogContent, which does the capture and the sharing.
 */
@Composable
fun CardShareDialog(
    siteEntity: ArticleSummary,
    onDismiss: () -> Unit,
    onShare: (Bitmap?, String) -> Unit
){
    // externalCacheDir can be null (no shared storage); the app's own cache, which the FileProvider
    // also covers, takes its place.
    val cachePath = LocalContext.current.let { it.externalCacheDir ?: it.cacheDir }
    // mkdirs does nothing when the folder already exists, and its result is not checked.
    cachePath?.mkdirs()
    val captureController = rememberCaptureController()
    // Sharing, bitmap and error states all start as null and are remembered across recompositions
    // of this dialog. ShareDialogContent reads and sets them.
    val sharingState = remember { mutableStateOf<Boolean?>(null) }
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    val errorState = remember { mutableStateOf<Boolean?>(null) }

    // ShareDialogContent captures the card; its Share button names the PNG in the cache folder
    // (SaveBitmapAction) and hands the bitmap and that path to onShare.
    Dialog(onDismissRequest = { onDismiss() }) {
        ShareDialogContent(siteEntity, captureController, onDismiss, cachePath, onShare, sharingState, bitmapState, errorState)
    }
}

/**
 * Full-width padded card for one site's hot articles. Its body comes from HotArticleCardContent,
 * which is run with the card's ColumnScope as receiver.
 */
@Composable
fun HotArticleCard(
    siteEntity: ArticleSummary,
    onClick: () -> Unit = {},
    event: (ArticleSummary) -> Unit = {},
    viewMore: (ArticleSummary) -> Unit = {}
){
    val articles = siteEntity.articles
    val cardColors: CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        colors = cardColors){
        // The header's refresh button runs onClick; its share button and the footer's "view more"
        // hand this card to event and viewMore.
        HotArticleCardContent(siteEntity, onClick, event, articles, viewMore)(this)
    }
}

/**
 * One hot-list row: a rank badge and a one-line title that ends in an ellipsis. Tapping it opens
 * article.url with an ACTION_VIEW intent.
 */
@Composable
fun HotArticleItem(article: Article){
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(article.url)))
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // article.mode is used as the rank shown in the badge.
        val m = article.mode
        // The first three ranks get their own badge colors
        val badgeColor = when (m) {
            1 -> Color(0xFFEA444D)
            2 -> Color(0xFFED702D)
            3 -> Color(0xFFEEAD3F)
            else -> MaterialTheme.colorScheme.onSecondary
        }
        // Ranks above 3 use the default text color and plain style. Any rank of 3 or below, 0 and
        // negatives included, gets rankTextColor and the copied style, even though 0 falls to the
        // onSecondary badge.
        val specialColor = if (m > 3) Color.Unspecified else rankTextColor()
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(badgeColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = m.toString(),
                color = specialColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = m1.l_2.j)
            )
        }
        Text(
            text = article.source,
            modifier = Modifier.padding(start = 6.dp, top = 8.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (m > 3) MaterialTheme.typography.bodyLarge
            else MaterialTheme.typography.bodyLarge.copy(fontWeight = m1.l_2.j)
        )
    }
}

/**
 * Same layout as HotArticleItem with no click or clip, and with one size smaller typography:
 * bodySmall in the badge and bodyMedium for the title.
 */
@Composable
fun HotArticleItemWithoutEvent(article: Article){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val m = article.mode
        // The first three ranks get their own badge colors
        val badgeColor = when (m) {
            1 -> Color(0xFFEA444D)
            2 -> Color(0xFFED702D)
            3 -> Color(0xFFEEAD3F)
            else -> MaterialTheme.colorScheme.onSecondary
        }
        // Same rule as HotArticleItem: ranks up to 3 take rankTextColor, higher ranks keep the
        // default color.
        val specialColor = if (m > 3) Color.Unspecified else rankTextColor()
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(badgeColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = m.toString(),
                color = specialColor,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = m1.l_2.j)
            )
        }
        Text(
            text = article.source,
            modifier = Modifier.padding(start = 6.dp, top = 8.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (m > 3) MaterialTheme.typography.bodyMedium
            else MaterialTheme.typography.bodyMedium.copy(fontWeight = m1.l_2.j)
        )
    }
}

/**
 * Hot-list screen: a lazy list of site cards, a loading overlay while isCustomizing is set, an
 * empty state, and the share dialog for the card the user picked.
 */
@Composable
fun HotListScreen(
    isCustomizing: Boolean,
    isEmpty: Boolean,
    siteEntities: List<ArticleSummary>,
    onBottomBarVisible: (Boolean) -> Unit,
    event: (Any) -> Unit,
    viewMore: (ArticleSummary) -> Unit,
){
    // Shows or hides the bottom bar depending on the scroll direction
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Drags of more than 1 px up or down toggle the bottom bar; nothing is consumed.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < -1) onBottomBarVisible(false)
                if (available.y > 1) onBottomBarVisible(true)
                return Offset.Zero
            }
        }
    }
    // Both states are handed to each list item as MutableState<Any?>, so an item can store the
    // chosen card and open the dialog from inside the list.
    val showDialogState = remember { mutableStateOf(false) }
    var showDialog by showDialogState
    val choiceState = remember { mutableStateOf<ArticleSummary?>(null) }
    var choice by choiceState
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        LazyColumn(modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection)){
            // LazyItemContent receives the whole list and the index and is run with the
            // LazyItemScope as receiver; viewMore is cast to accept Any.
            items(siteEntities.size) { LazyItemContent(siteEntities, viewMore as (Any) -> Unit, event, choiceState as MutableState<Any?>, showDialogState as MutableState<Any?>)(this, it) }
        }
        if (isCustomizing) {
            LoadingContent()
        }
        // The dialog needs both the flag and a chosen card; choice is non-null inside this branch
        // because of the check above.
        if(showDialog && choice != null) {
            val context = LocalContext.current
            // MultiLambda kind 13 hands the captured card and its path to event as a ShareCardEvent.
            CardShareDialog(
                choice!!,
                onDismiss = { showDialog = false }
            ) { bitmap, path ->
                MultiLambda(13, event, context)(bitmap, path)
            }
        }
        // The empty state is drawn last in the Box, above the list and any loading overlay.
        if(isEmpty) {
            EmptyContent(R.drawable.empty_subscription, hintText = stringResource(R.string.empty_hot_screen))
        }
    }

}

/**
 * Error for a map key that is neither primitive nor enum, naming the key's serial name and kind
 * and the builder flag that allows such keys.
 */
fun createMapKeyError(descriptor: SerialDescriptor): JsonEncodingException = JsonEncodingException(
        "Value of type '${descriptor.serialName}' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '${descriptor.kind}'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
)

/**
 * A negative position leaves the message without an offset prefix.
 */
fun unexpectedTokenError(position: Int, message: String): JsonDecodingException =
    JsonDecodingException(if (position >= 0) "Unexpected JSON token at offset $position: $message" else message)

/**
 * Adds the shortened input to the message: input under 200 chars in full, otherwise the 60 chars
 * around the position.
 */
fun unexpectedTokenErrorWithInput(position: Int, message: String, input: String): JsonDecodingException =
    unexpectedTokenError(position, "$message\nJSON input: ${excerptAround(input, position)}")

/**
 * Filled primary-colored pill button with 2.dp elevation that rises to 8.dp while pressed.
 */
@Composable
fun NewsButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 2.dp, pressedElevation = 8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 4.dp)
    ) {
        Text(text = text)
    }
}

/**
 * Same shape, elevation and padding as NewsButton, in the secondary-container colors.
 */
@Composable
fun NewsCancelButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 2.dp, pressedElevation = 8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 4.dp)
    ) {
        Text(text = text)
    }
}

/**
 * Pill-shaped text button whose text takes the theme's error color; used for the delete action in
 * bookmark rows.
 */
@Composable
fun NewsCancelTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
    ) {
        Text(text = text)
    }
}
