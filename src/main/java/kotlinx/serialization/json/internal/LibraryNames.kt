@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package kotlinx.serialization.json.internal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonEncoder

/* The forms in which the copied library code calls kotlinx-serialization-json, mapped to 1.6.3's. */

/** The streaming encoder with its reuse cache typed by the encoder class, as the copy builds it. */
internal fun StreamingJsonEncoder(
    composer: Composer, json: Json, mode: WriteMode, modeReuseCache: Array<StreamingJsonEncoder?>,
) = StreamingJsonEncoder(composer, json, mode, modeReuseCache as Array<JsonEncoder?>)

/** AbstractJsonLexer.fail with the position first, as the copy passes it. */
internal fun AbstractJsonLexer.fail(position: Int, message: String, hint: String): Nothing = fail(message, position, hint)
