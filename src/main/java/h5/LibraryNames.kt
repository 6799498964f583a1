/*
 * Aliases Json and JsonNames, and reads the case-insensitive enum decoding flag off a Json
 * instance's configuration.
 */
package h5

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias b_2 = Json
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias e_2 = kotlinx.serialization.json.JsonNames

/**
 * Chain a then m to get the flag.
 */
val Json.a get() = configuration
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
val JsonConfiguration.m get() = decodeEnumsCaseInsensitive
